<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/attendance/">
<title>休息日</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>休息日</h2>
<p><a href="loadMonthView">月统计</a> | <a href="loadDailyView">日统计</a> | <a href="loadDetailView">个人明细</a> | <a href="loadReviseDayComputeView">考勤修订</a> | <a href="loadOriginalRecordView">原始打卡</a> | <a href="loadApprovalRecordView">审批打卡</a> | <a href="loadMarkRestDayView">休息日</a> | <a href="loadWorkTimeScheduleView">作息时间</a> | <a href="loadSubwayPassengerView">地铁补助人员</a></p>
<form id="month">
    月份 <input type="month" name="createMonth"> <button>查看</button> 点击日期标记或取消休息日（红色为休息日）
</form>
<table class="calendar">
    <thead><tr><th>一</th><th>二</th><th>三</th><th>四</th><th>五</th><th>六</th><th>日</th></tr></thead>
    <tbody></tbody>
</table>
<script>
var month = document.getElementById('month');
function load() {
    HR.post('listRestDay', HR.query(month), function (rst) {
        var tbody = document.querySelector('table.calendar tbody'), tr;
        tbody.innerHTML = '';
        (rst.data || []).forEach(function (d) {
            var day = HR.fmt(d.createDate, 'date');
            if (!tr || d.week === 1) {
                tr = tbody.insertRow();
                while (tr.cells.length < d.week - 1) {
                    tr.insertCell();
                }
            }
            var td = tr.insertCell();
            td.textContent = day.slice(8) + (d.rest ? ' 休' : '');
            td.className = d.rest ? 'rest' : '';
            td.onclick = function () {
                HR.post('markRestDay', 'restDay=' + day + '&rest=' + !d.rest, function (r) {
                    if (!r.success) {
                        alert(r.msg);
                    }
                    load();
                });
            };
            month.elements.createMonth.value = day.slice(0, 7);
        });
    });
}
month.onsubmit = function (e) {
    e.preventDefault();
    load();
};
load();
</script>
</body>
</html>
