<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/accumulationFund/">
<title>住房公积金</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>住房公积金</h2>
<form class="search">
    员工号 <input name="employee.employeeNo"> 姓名 <input name="employee.employeeName"> 部门 <input name="employee.department">
    月份 <input type="month" name="computeMonth"> <button>查询</button>
</form>
<table class="grid" data-url="list" data-show="loadShowView"
       data-cols="employeeNo:员工号,employeeName:姓名,department:部门,computeMonth:月份:month,accumulationFundBase:缴费基数,accumulationFundCompany:单位缴费,accumulationFundPersonal:个人缴费,accumulationFundAmount:应缴合计,remark:备注"></table>
<form class="import" action="importData" method="post" enctype="multipart/form-data">
    导入公积金(.xls) <input type="file" name="importFile" required> <button>导入</button>
</form>
</body>
</html>
