<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/contract/">
<title>劳动合同</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>劳动合同</h2>
<form class="search">
    员工号 <input name="employee.employeeNo"> 姓名 <input name="employee.employeeName"> 部门 <input name="employee.department">
    <button>查询</button> <a href="loadAddView">新增</a>
</form>
<table class="grid" data-url="list" data-show="loadShowView" data-edit="loadEditView" data-delete="deleteOne"
       data-cols="employeeNo:员工号,employeeName:姓名,department:部门,startDate:合同开始日期:date,endDate:合同结束日期:date"></table>
<form class="import" action="importContractData" method="post" enctype="multipart/form-data">
    导入劳动合同，替换全部合同(.xls) <input type="file" name="importFile" required> <button>导入</button>
</form>
</body>
</html>
