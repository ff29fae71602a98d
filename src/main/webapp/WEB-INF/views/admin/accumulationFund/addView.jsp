<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/accumulationFund/">
<title>新增住房公积金</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>新增住房公积金</h2>
<form class="record" action="saveOne" method="post">
<%@ include file="fields.jspf" %>
    <p><button>保存</button> <a href=".">返回</a></p>
</form>
</body>
</html>
