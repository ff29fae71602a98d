/*
 * Maps one FAQ entry to a row of T_FAQ: a question title, its reply, an optional link to a FaqType
 * row and a last-update time. Hibernate's uuid generator fills the id on the first save, and the
 * setters set every other field.
 */
package com.ralvalor.hr.entity;

import com.ralvalor.common.tools.HrAnnotation;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 常见问题
 */
@Entity
@Table(name = "T_FAQ")
@HrAnnotation(desc = "常见问题")
public class Faq {

	/**
	 * Generated as a hex string on save. It is null before the first save.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	@Column(name="QUESTION_TITLE")
	@HrAnnotation(desc = "问题")
	private String questionTitle;//问题
	@Column(name="QUESTION_REPLY")
	@HrAnnotation(desc = "回答")
	private String questionReply;//回答
	@ManyToOne
	@JoinColumn(name="FAQ_TYPE_ID")
	@HrAnnotation(desc = "问题类型")
	private FaqType faqTypeId;//问题类型
	/**
	 * Nothing in this class sets this on save or update, so it holds only what a caller last
	 * passed to the setter.
	 */
	@Column(name="LAST_UPDATED_TIME")
	@HrAnnotation(desc = "最后更新时间")
	private Date lastUpdatedTime;//最后更新时间

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getQuestionTitle() {
		return questionTitle;
	}
	public void setQuestionTitle(String questionTitle) {
		this.questionTitle = questionTitle;
	}
	public String getQuestionReply() {
		return questionReply;
	}
	public void setQuestionReply(String questionReply) {
		this.questionReply = questionReply;
	}
	public FaqType getFaqTypeId() {
		return faqTypeId;
	}
	public void setFaqTypeId(FaqType faqTypeId) {
		this.faqTypeId = faqTypeId;
	}
	public Date getLastUpdatedTime() {
		return lastUpdatedTime;
	}
	public void setLastUpdatedTime(Date lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}
}
