<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ include file="/WEB-INF/views/admin/head.jspf" %>
<base href="${pageContext.request.contextPath}/admin/wages/">
<title>工资明细</title>
</head>
<body>
<%@ include file="/WEB-INF/views/admin/nav.jspf" %>
<h2>工资明细</h2>
<form class="record" data-load="getOne" data-readonly>
<label>员工号 <input name="employeeNo"></label>
<label>姓名 <input name="employeeName"></label>
<label>部门 <input name="department"></label>
<label>月份 <input type="month" name="currentMonth"></label>
<label>基本工资 <input name="baseSalary"></label>
<label>技能工资 <input name="skillSalary"></label>
<label>岗位津贴 <input name="allowance"></label>
<label>地区补贴 <input name="regionalSubsidy"></label>
<label>缺勤扣款 <input name="absenteeismDeduction"></label>
<label>考核奖金 <input name="assessmentBonus"></label>
<label>杂补 <input name="sundrySubsidy"></label>
<label>应发合计 <input name="totalToPaySupposed"></label>
<label>养老保险 <input name="endowmentInsurance"></label>
<label>失业保险 <input name="joblessInsurance"></label>
<label>医疗保险 <input name="medicare"></label>
<label>公积金 <input name="cpf"></label>
<label>税前合计 <input name="totalBeforeTax"></label>
<label>代扣个税 <input name="withholdingTax"></label>
<label>实发工资 <input name="actuallyPay"></label>
    <p><a href=".">返回</a></p>
</form>
</body>
</html>
