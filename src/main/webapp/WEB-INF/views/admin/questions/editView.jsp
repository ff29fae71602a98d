<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/questions/">
<title>编辑常见问题</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>编辑常见问题</h2>
<form class="record" action="saveOne" method="post" data-load="getOne">
<input type="hidden" name="id">
<%@ include file="fields.jspf" %>
    <p><button>保存</button> <a href=".">返回</a></p>
</form>
</body>
</html>
