<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/attendance/">
<title>个人考勤明细</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>个人考勤明细</h2>
<p><a href="loadMonthView">月统计</a> | <a href="loadDailyView">日统计</a> | <a href="loadDetailView">个人明细</a> | <a href="loadReviseDayComputeView">考勤修订</a> | <a href="loadOriginalRecordView">原始打卡</a> | <a href="loadApprovalRecordView">审批打卡</a> | <a href="loadMarkRestDayView">休息日</a> | <a href="loadWorkTimeScheduleView">作息时间</a> | <a href="loadSubwayPassengerView">地铁补助人员</a></p>
<form class="search">
    员工号 <input name="employee.employeeNo" required> 月份 <input type="month" name="createMonth" required>
    <button>查询</button>
</form>
<table class="grid" data-url="listDaily" data-cols="employeeNo:员工号,employeeName:姓名,department:部门,createDate:日期:date,morningTime:上午打卡:time,middayTime:中午打卡:time,afternoonTime:下午打卡:time,dayState:状态,workOvertime:加班时长,assistSubway:地铁补助,assistEatMorning:早餐补助,assistEatMidday:午餐补助,assistEatAfternoon:晚餐补助,isWorkDay:工作日:bool,isRevise:已修订:bool,remark:备注"></table>
</body>
</html>
