<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/attendance/">
<title>考勤月统计</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>考勤月统计</h2>
<p><a href="loadMonthView">月统计</a> | <a href="loadDailyView">日统计</a> | <a href="loadDetailView">个人明细</a> | <a href="loadReviseDayComputeView">考勤修订</a> | <a href="loadOriginalRecordView">原始打卡</a> | <a href="loadApprovalRecordView">审批打卡</a> | <a href="loadMarkRestDayView">休息日</a> | <a href="loadWorkTimeScheduleView">作息时间</a> | <a href="loadSubwayPassengerView">地铁补助人员</a></p>
<form class="search">
    月份 <input type="month" name="createMonth"> 员工号 <input name="employee.employeeNo"> 姓名 <input name="employee.employeeName"> 部门 <input name="employee.department">
    <button>查询</button> <button formaction="monthExportData">导出月统计</button>
</form>
<table class="grid" data-url="listMonth"
       data-cols="employeeNo:员工号,employeeName:姓名,department:部门,createMonth:月份:month,workOvertime:加班时长,assistSubway:地铁补助,assistEatMorning:早餐补助,assistEatMidday:午餐补助,assistEatAfternoon:晚餐补助,absenteeism:旷工天数,evection:出差天数,askOff:请假天数,leaveEarly:早退次数,arriveLate:迟到次数"></table>
<form class="action" action="recompute" method="post" data-progress>
    重新核定：月份 <input type="month" name="createMonth" required>
    员工号 <input name="employee.employeeNo" placeholder="空为全部员工"> <button>重新核定</button>
</form>
<p class="progress" data-url="progressStatus"></p>
</body>
</html>
