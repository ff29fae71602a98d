<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/archive/">
<title>员工档案</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>员工档案</h2>
<form class="search">
    员工号 <input name="employeeNo"> 姓名 <input name="employeeName">
    部门 <select name="department" data-options="departments"><option value="">全部</option></select>
    <button>查询</button> <button formaction="exportData">导出</button> <a href="loadAddView">新增</a>
</form>
<table class="grid" data-url="list" data-key="employeeNo"
       data-cols="employeeNo:员工号,employeeName:姓名,department:部门,gender:性别,position:职位,entryDate:入职日期,contact:联系电话,mail:邮箱"
       data-show="loadShowView" data-edit="loadEditView" data-delete="deleteOne" data-check="deleteList"></table>
<form class="import" action="importData" method="post" enctype="multipart/form-data">
    导入档案(.xls) <input type="file" name="importFile" required> <button>导入</button>
</form>
</body>
</html>
