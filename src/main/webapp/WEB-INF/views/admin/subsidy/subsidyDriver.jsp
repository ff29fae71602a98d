<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/subsidy/">
<title>驾驶员补助</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>驾驶员补助</h2>
<p><a href="loadMealView">餐补</a> | <a href="loadLaptopView">笔记本补贴</a> | <a href="loadTrafficView">交通补助</a> | <a href="loadCellphoneView">通讯补贴</a> | <a href="loadDriverView">驾驶员补助</a></p>
<form class="search">
    员工号 <input name="employee.employeeNo"> 姓名 <input name="employee.employeeName"> 部门 <input name="employee.department">
    补贴月份 <input type="month" name="subsidyMonth"> <button>查询</button>
</form>
<table class="grid" data-url="listDriver"
       data-cols="employeeNo:员工号,employeeName:姓名,department:部门,subsidyMonth:补贴月份:month,drivinSituation:行车情况,overtimeNight:晚加班,outBusiness:外出业及长途,overtimeDay:节假日白天加班,safetyAward:安全奖,totalSubsidy:应补合计"></table>
<form class="import" action="importDriverData" method="post" enctype="multipart/form-data">
    导入驾驶员补助(.xls) <input type="file" name="importFile" required> <button>导入</button>
</form>
</body>
</html>
