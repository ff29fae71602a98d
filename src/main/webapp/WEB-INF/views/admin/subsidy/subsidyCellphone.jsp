<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/subsidy/">
<title>通讯补贴</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>通讯补贴</h2>
<p><a href="loadMealView">餐补</a> | <a href="loadLaptopView">笔记本补贴</a> | <a href="loadTrafficView">交通补助</a> | <a href="loadCellphoneView">通讯补贴</a> | <a href="loadDriverView">驾驶员补助</a></p>
<form class="search">
    员工号 <input name="employee.employeeNo"> 姓名 <input name="employee.employeeName"> 部门 <input name="employee.department">
    补贴月份 <input type="month" name="subsidyMonth"> <button>查询</button>
</form>
<table class="grid" data-url="listCellphone"
       data-cols="employeeNo:员工号,employeeName:姓名,department:部门,subsidyMonth:补贴月份:month,subsidyPerMonth:月标准,chinaMobileNo:移动号码,moneyChinaMobile:充值金额(移动),chinaUnicomNo:联通号码,moneyChinaUnicom:充值金额(联通),withWages:随工资发放金额,totalSubsidy:应补合计"></table>
<form class="import" action="importCellphoneData" method="post" enctype="multipart/form-data">
    导入通讯补贴(.xls) <input type="file" name="importFile" required> <button>导入</button>
</form>
</body>
</html>
