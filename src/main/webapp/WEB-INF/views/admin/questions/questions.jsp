<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/questions/">
<title>常见问题</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>常见问题</h2>
<p><a href="loadAddView">新增</a></p>
<table class="grid" data-url="list" data-show="loadShowView" data-edit="loadEditView" data-delete="deleteOne"
       data-cols="questionTitle:问题,questionReply:回答,lastUpdatedTime:最后更新时间:datetime"></table>
</body>
</html>
