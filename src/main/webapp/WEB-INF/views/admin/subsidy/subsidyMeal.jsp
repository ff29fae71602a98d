<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/subsidy/">
<title>餐补</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>餐补</h2>
<p><a href="loadMealView">餐补</a> | <a href="loadLaptopView">笔记本补贴</a> | <a href="loadTrafficView">交通补助</a> | <a href="loadCellphoneView">通讯补贴</a> | <a href="loadDriverView">驾驶员补助</a></p>
<form class="search">
    员工号 <input name="employee.employeeNo"> 姓名 <input name="employee.employeeName"> 部门 <input name="employee.department">
    余额查询日期 <input type="date" name="balanceInquiryDate"> <button>查询</button>
</form>
<table class="grid" data-url="listMeal"
       data-cols="employeeNo:员工号,employeeName:姓名,department:部门,balanceInquiryDate:余额查询日期:date,balance:餐卡余额,needToCharge:当次应该充值额,factCharge:当次实际充值额,currentBalance:当次结余,totalBalance:累计结余"></table>
<form class="import" action="importMealData" method="post" enctype="multipart/form-data">
    导入餐补(.xls) <input type="file" name="importFile" required> <button>导入</button>
</form>
</body>
</html>
