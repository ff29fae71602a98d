<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/vacation/">
<title>年假</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>年假</h2>
<form class="search">
    员工号 <input name="employee.employeeNo"> 姓名 <input name="employee.employeeName"> 部门 <input name="employee.department">
    <button>查询</button>
</form>
<table class="grid" data-url="list" data-show="loadShowView"
       data-cols="employeeNo:员工号,employeeName:姓名,department:部门,timeRegion:假期时间区间,totalHoliday:总假期天数,usedHoliday:已休假期天数,surplusHoliday:未休假期天数,note:备注"></table>
<form class="import" action="importVacationData" method="post" enctype="multipart/form-data">
    导入年假(.xls) <input type="file" name="importFile" required> <button>导入</button>
</form>
</body>
</html>
