<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/attendance/">
<title>作息时间</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>作息时间</h2>
<p><a href="loadMonthView">月统计</a> | <a href="loadDailyView">日统计</a> | <a href="loadDetailView">个人明细</a> | <a href="loadReviseDayComputeView">考勤修订</a> | <a href="loadOriginalRecordView">原始打卡</a> | <a href="loadApprovalRecordView">审批打卡</a> | <a href="loadMarkRestDayView">休息日</a> | <a href="loadWorkTimeScheduleView">作息时间</a> | <a href="loadSubwayPassengerView">地铁补助人员</a></p>
<table class="grid" data-url="listWorkTimeSchedule" data-paged="no"
       data-cols="scheduleDesc:安排说明,scheduleStartDate:起始日期:date,scheduleOverDate:结束日期:date,morningWorkBeginTime:上午上班:time,morningArrivalLateTime:上午迟到:time,morningEatTime:早餐:time,middayEatBeginTime:午餐开始:time,middayEatOverTime:午餐结束:time,afternoonLeaveEarlyTime:下午早退:time,afternoonWorkEndTime:下午下班:time,nightEatTime:晚餐:time,nightOvertime2HourTime:加班2小时:time,nightOvertime3HourTime:加班3小时:time,nightOvertimeExtraHourTime:后续加班:time,restDayMorningBeginTime:休息日上午上班:time,restDayMorningEndTime:休息日上午下班:time,restDayAfternoonBeginTime:休息日下午上班:time"></table>
</body>
</html>
