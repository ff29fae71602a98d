<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/attendance/">
<title>审批打卡</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>审批打卡</h2>
<p><a href="loadMonthView">月统计</a> | <a href="loadDailyView">日统计</a> | <a href="loadDetailView">个人明细</a> | <a href="loadReviseDayComputeView">考勤修订</a> | <a href="loadOriginalRecordView">原始打卡</a> | <a href="loadApprovalRecordView">审批打卡</a> | <a href="loadMarkRestDayView">休息日</a> | <a href="loadWorkTimeScheduleView">作息时间</a> | <a href="loadSubwayPassengerView">地铁补助人员</a></p>
<form class="search">
    月份 <input type="month" name="createMonth"> 员工号 <input name="employee.employeeNo"> 姓名 <input name="employee.employeeName"> 部门 <input name="employee.department">
    <button>查询</button>
</form>
<table class="grid" data-url="listApprovalFingerprint" data-cols="employeeNo:员工号,employeeName:姓名,department:部门,createDate:日期:date,morningTime:上午打卡:time,middayTime1:中午第一次打卡:time,middayTime2:中午第二次打卡:time,afternoonTime:下午打卡:time"></table>
<form class="import" action="importApprovalData" method="post" data-progress enctype="multipart/form-data">
    导入审批打卡(.xls) <input type="file" name="importApproval" required> <button>导入</button>
</form>
<p class="progress" data-url="progressStatus"></p>
</body>
</html>
