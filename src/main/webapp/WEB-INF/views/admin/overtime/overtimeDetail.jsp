<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/overtime/">
<title>加班申请明细</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>加班申请明细</h2>
<p><a href=".">返回按日汇总</a></p>
<form class="search">
    加班日期 <input type="date" name="createDate" required>
    班车线路 <select name="busLine" data-options="busLines"><option value="">全部</option></select>
    员工号 <input name="employee.employeeNo"> 姓名 <input name="employee.employeeName"> 部门 <input name="employee.department">
    <button>查询</button> <button formaction="exportOneDay">导出当日</button>
</form>
<table class="grid" data-url="listOneDay"
       data-cols="employeeNo:员工号,employeeName:姓名,department:部门,createDate:加班日期:date,busLine:班车线路,address:地址"></table>
</body>
</html>
