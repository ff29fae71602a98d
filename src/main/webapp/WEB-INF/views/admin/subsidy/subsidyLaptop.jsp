<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/subsidy/">
<title>笔记本补贴</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>笔记本补贴</h2>
<p><a href="loadMealView">餐补</a> | <a href="loadLaptopView">笔记本补贴</a> | <a href="loadTrafficView">交通补助</a> | <a href="loadCellphoneView">通讯补贴</a> | <a href="loadDriverView">驾驶员补助</a></p>
<form class="search">
    员工号 <input name="employee.employeeNo"> 姓名 <input name="employee.employeeName"> 部门 <input name="employee.department">
    <button>查询</button>
</form>
<table class="grid" data-url="listLaptop"
       data-cols="employeeNo:员工号,employeeName:姓名,department:部门,subsidyStartDate:补贴开始日期:date,subsidyEndDate:补贴结束日期:date,subsidyPerMonth:月补贴标准,totalSubsidy:补贴合计,note:备注"></table>
<form class="import" action="importLaptopData" method="post" enctype="multipart/form-data">
    导入笔记本补贴(.xls) <input type="file" name="importFile" required> <button>导入</button>
</form>
</body>
</html>
