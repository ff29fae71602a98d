<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>人事管理系统 - 登录</title>
</head>
<body>
<h2>人事管理系统</h2>
<form id="loginForm">
    <p>用户名：<input type="text" name="username"></p>
    <p>密码：<input type="password" name="password"></p>
    <p><button type="submit">登录</button> <span id="message"></span></p>
</form>
<script>
document.getElementById('loginForm').onsubmit = function (e) {
    e.preventDefault();
    var xhr = new XMLHttpRequest();
    xhr.open('POST', '${pageContext.request.contextPath}/admin/login');
    xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
    xhr.setRequestHeader('X-Requested-With', 'XMLHttpRequest');
    xhr.onload = function () {
        var rst = JSON.parse(xhr.responseText);
        if (rst.success) {
            location.href = '${pageContext.request.contextPath}/admin';
        } else {
            document.getElementById('message').textContent = rst.msg;
        }
    };
    xhr.send(new URLSearchParams(new FormData(this)).toString());
};
</script>
</body>
</html>
