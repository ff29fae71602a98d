<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/wages/">
<title>工资</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>工资</h2>
<form class="search">
    员工号 <input name="employee.employeeNo"> 姓名 <input name="employee.employeeName"> 部门 <input name="employee.department">
    月份 <input type="month" name="currentMonth"> <button>查询</button>
</form>
<table class="grid" data-url="list" data-key="id,employee.employeeNo=employeeNo,currentMonth=currentMonth:date"
       data-show="loadShowView"
       data-cols="employeeNo:员工号,employeeName:姓名,department:部门,currentMonth:月份:month,totalToPaySupposed:应发合计,totalBeforeTax:税前合计,withholdingTax:代扣个税,actuallyPay:实发工资"></table>
<form class="import" action="importData" method="post" enctype="multipart/form-data">
    导入工资(.xls) <input type="file" name="importFile" required> <button>导入</button>
</form>
</body>
</html>
