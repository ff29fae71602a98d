<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/insurance/">
<title>工伤保险</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>工伤保险</h2>
<p><a href="loadMedicalView">医疗保险</a> | <a href="loadWorkInjuryView">工伤保险</a> | <a href="loadUnemploymentView">失业保险</a> | <a href="loadEndowmentView">养老保险</a></p>
<form class="search">
    员工号 <input name="employee.employeeNo"> 姓名 <input name="employee.employeeName"> 部门 <input name="employee.department">
    征缴月份 <input type="month" name="paymentMonth"> <button>查询</button>
</form>
<table class="grid" data-url="listWorkInjury"
       data-cols="employeeNo:员工号,employeeName:姓名,department:部门,paymentMonth:征缴月份:month,paymentRadix:征缴基数,paymentDept:缴费(单位),totalToPay:应缴合计,note:备注"></table>
<form class="import" action="importWorkInjuryData" method="post" enctype="multipart/form-data">
    导入社保（医疗、养老、失业、工伤四个工作表）(.xls) <input type="file" name="importFile" required> <button>导入</button>
</form>
</body>
</html>
