<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/">
<title>人事管理系统</title>
</head>
<body>
<h2>欢迎，${adminUser.adminName}</h2>
<p><a href="${pageContext.request.contextPath}/admin/changePass">修改密码</a>
 | <a href="${pageContext.request.contextPath}/admin/logout">退出</a></p>
<ul>
<li><a href="archive">员工档案</a></li>
<li><a href="contract">劳动合同</a></li>
<li><a href="vacation">年假</a></li>
<li><a href="wages">工资</a></li>
<li>社会保险：<a href="insurance/loadMedicalView">医疗保险</a> | <a href="insurance/loadWorkInjuryView">工伤保险</a>
 | <a href="insurance/loadUnemploymentView">失业保险</a> | <a href="insurance/loadEndowmentView">养老保险</a></li>
<li><a href="accumulationFund">住房公积金</a></li>
<li>补贴：<a href="subsidy/loadMealView">餐补</a> | <a href="subsidy/loadLaptopView">笔记本补贴</a>
 | <a href="subsidy/loadTrafficView">交通补助</a> | <a href="subsidy/loadCellphoneView">通讯补贴</a>
 | <a href="subsidy/loadDriverView">驾驶员补助</a></li>
<li>考勤：<a href="attendance/loadMonthView">月统计</a> | <a href="attendance/loadDailyView">日统计</a>
 | <a href="attendance/loadDetailView">个人明细</a> | <a href="attendance/loadReviseDayComputeView">考勤修订</a>
 | <a href="attendance/loadOriginalRecordView">原始打卡</a> | <a href="attendance/loadApprovalRecordView">审批打卡</a>
 | <a href="attendance/loadMarkRestDayView">休息日</a> | <a href="attendance/loadWorkTimeScheduleView">作息时间</a>
 | <a href="attendance/loadSubwayPassengerView">地铁补助人员</a></li>
<li><a href="overtime">加班申请</a></li>
<li><a href="questions">常见问题</a></li>
<li><a href="settings">系统配置</a></li>
</ul>
</body>
</html>
