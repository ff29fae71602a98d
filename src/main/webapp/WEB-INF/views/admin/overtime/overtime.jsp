<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/overtime/">
<title>加班申请</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>加班申请</h2>
<form class="search">
    加班日期 <input type="date" name="createDate"> <button>查询</button>
</form>
<table class="grid" data-url="listDaysWithCount" data-key="createDate=createDate:date"
       data-show="loadDetailView" data-show-label="明细" data-cols="createDate:加班日期:date,count:申请人数"></table>
</body>
</html>
