<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<title>人事管理系统 - 登录</title>
</head>
<body>
<h2>人事管理系统</h2>
<form id="loginForm">
    <p>用户名：<input type="text" name="username"></p>
    <p>密码：<input type="password" name="password"></p>
    <p><button type="submit">登录</button></p>
</form>
<script>
document.getElementById('loginForm').onsubmit = function (e) {
    var form = this;
    e.preventDefault();
    HR.post(HR.ctx + '/admin/login', HR.query(form), function (rst) {
        if (rst.success) {
            location.href = HR.ctx + '/admin';
        } else {
            HR.say(form, rst.msg);
        }
    });
};
</script>
</body>
</html>
