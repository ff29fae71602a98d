<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/settings/">
<title>系统配置</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>系统配置</h2>
<form class="search">
    配置编码 <input name="code"> 配置名称 <input name="configName"> <button>查询</button>
</form>
<table class="grid" data-url="listSysconfig" data-cols="code:配置编码,configName:配置名称,value:配置值"></table>
</body>
</html>
