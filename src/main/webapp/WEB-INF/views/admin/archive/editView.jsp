<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/archive/">
<title>编辑员工档案</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>编辑员工档案</h2>
<form class="record" action="saveOne" method="post" data-load="getOne" data-key="employeeNo">
<label>员工号 <input name="employeeNo"></label>
<label>部门 <input name="department"></label>
<label>姓名 <input name="employeeName"></label>
<label>性别 <input name="gender"></label>
<label>身份证号 <input name="idCardNo"></label>
<label>联系电话 <input name="contact"></label>
<label>邮箱 <input name="mail"></label>
    <p><button>保存</button> <a href=".">返回</a></p>
</form>
</body>
</html>
