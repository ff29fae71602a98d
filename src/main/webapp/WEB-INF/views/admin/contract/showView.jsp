<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/contract/">
<title>劳动合同</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>劳动合同</h2>
<form class="record" action="saveOne" method="post" data-load="getOne" data-readonly>
<%@ include file="fields.jspf" %>
    <p><a href=".">返回</a></p>
</form>
</body>
</html>
