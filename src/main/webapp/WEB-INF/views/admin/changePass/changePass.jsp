<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/">
<title>修改密码</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>修改密码</h2>
<form class="action" action="changePass" method="post">
    <p>原密码：<input type="password" name="oldPass" required></p>
    <p>新密码：<input type="password" name="newPass" required></p>
    <p><button>确定</button></p>
</form>
</body>
</html>
