<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>人事管理系统</title>
</head>
<body>
<h2>欢迎，${adminUser.adminName}</h2>
<p><a href="${pageContext.request.contextPath}/admin/changePass">修改密码</a>
 | <a href="${pageContext.request.contextPath}/admin/logout">退出</a></p>
</body>
</html>
