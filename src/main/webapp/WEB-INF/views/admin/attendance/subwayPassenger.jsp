<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/attendance/">
<title>地铁补助人员</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>地铁补助人员</h2>
<p><a href="loadMonthView">月统计</a> | <a href="loadDailyView">日统计</a> | <a href="loadDetailView">个人明细</a> | <a href="loadReviseDayComputeView">考勤修订</a> | <a href="loadOriginalRecordView">原始打卡</a> | <a href="loadApprovalRecordView">审批打卡</a> | <a href="loadMarkRestDayView">休息日</a> | <a href="loadWorkTimeScheduleView">作息时间</a> | <a href="loadSubwayPassengerView">地铁补助人员</a></p>
<form class="search">
    员工号 <input name="employee.employeeNo"> 姓名 <input name="employee.employeeName"> 部门 <input name="employee.department">
    <button>查询</button>
</form>
<table class="grid" data-url="listSubwayPassenger"
       data-cols="employeeNo:员工号,employeeName:姓名,department:部门,subsidyStartDate:补贴开始日期:date,subsidyEndDate:补贴结束日期:date,subsidyMoney:补贴金额"></table>
<form class="import" action="importSubwayPassengerData" method="post" enctype="multipart/form-data">
    导入地铁补助人员，替换全部(.xls) <input type="file" name="importFile" required> <button>导入</button>
</form>
</body>
</html>
