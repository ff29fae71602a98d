<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<base href="${pageContext.request.contextPath}/api/">
<link rel="stylesheet" href="${pageContext.request.contextPath}/static/css/hr.css">
<script src="${pageContext.request.contextPath}/static/js/hr.js" data-ctx="${pageContext.request.contextPath}"></script>
<title>员工自助</title>
</head>
<body>
<h2>员工自助</h2>
<form id="login" action="login">
    用户名 <input name="username" required> 密码 <input type="password" name="password" required> <button>登录</button>
</form>
<div id="main" hidden>
    <form id="query">
        <select name="api">
            <option value="employeeInfo">个人档案</option><option value="userWages">工资</option>
            <option value="insurancePension">养老保险</option><option value="insuranceMedical">医疗保险</option>
            <option value="insuranceUnemployment">失业保险</option><option value="insuranceInjuryJob">工伤保险</option>
            <option value="accumulationFund">住房公积金</option><option value="subsidyEat">餐补</option>
            <option value="subsidyNotebook">笔记本补贴</option><option value="subsidySubway">地铁补助</option>
            <option value="subsidyCommunication">通讯补贴</option><option value="subsidyDriver">驾驶员补助</option>
            <option value="attendanceInfo">考勤</option><option value="getOvertime">加班日历</option>
            <option value="question">常见问题</option>
        </select>
        月份 <input type="month" name="dataMonth"> 问题关键字 <input name="searchKey"> <input type="hidden" name="searchType" value="general">
        <button>查询</button> <button type="button" id="logout">退出</button>
    </form>
    <form id="apply" action="applyOvertime">
        加班日期 <input type="date" name="applyDate" required> 班车线路 <input name="busLine"> 地址 <input name="address">
        <select name="type"><option value="1">申请加班</option><option value="2">取消加班</option></select> <button>提交</button>
    </form>
    <pre id="out"></pre>
</div>
<script>
var login = document.getElementById('login'), query = document.getElementById('query'), apply = document.getElementById('apply');
function show(signedIn) {
    login.hidden = signedIn;
    document.getElementById('main').hidden = !signedIn;
}
function call(url, body) {
    HR.post(url, body + '&token=' + encodeURIComponent(sessionStorage.getItem('token')), function (rst) {
        document.getElementById('out').textContent = JSON.stringify(rst.success ? rst.data : rst.msg, null, 2);
        if (rst.code === 2) {
            sessionStorage.removeItem('token');
            show(false);
        }
    });
}
login.onsubmit = function (e) {
    e.preventDefault();
    HR.post('login', HR.query(login), function (rst) {
        if (rst.success && rst.data.state === 1) {
            sessionStorage.setItem('token', rst.data.token);
            show(true);
            call('employeeInfo', '');
        } else {
            HR.say(login, '登录失败');
        }
    });
};
query.onsubmit = function (e) {
    e.preventDefault();
    call(query.elements.api.value, HR.query(query) + '&date=' + query.elements.dataMonth.value);
};
apply.onsubmit = function (e) {
    e.preventDefault();
    call('applyOvertime', HR.query(apply));
};
document.getElementById('logout').onclick = function () {
    sessionStorage.removeItem('token');
    show(false);
};
show(!!sessionStorage.getItem('token'));
</script>
</body>
</html>
