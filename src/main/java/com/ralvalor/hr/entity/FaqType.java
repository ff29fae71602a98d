/*
 * Maps one FAQ category to a row of T_FAQ_TYPE, which Faq rows point to through FAQ_TYPE_ID;
 * besides the generated id it holds a name, a sort number and a note.
 */
package com.ralvalor.hr.entity;

import com.ralvalor.common.tools.HrAnnotation;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 问题类型
 */
@Entity
@Table(name = "T_FAQ_TYPE")
@HrAnnotation(desc = "问题类型")
public class FaqType {

	/**
	 * Generated as a hex string on save. It is null before the first save.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	private String id;//主键id
	/**
	 * Holds the category's name (desc 类型名称) in TYPE_COMMENT; free remarks go in note instead.
	 */
	@Column(name="TYPE_COMMENT")
	@HrAnnotation(desc = "类型名称")
	private String comment;//类型名称
	/**
	 * An Integer, so it is null until set; nothing in this class orders by it or checks it.
	 */
	@Column(name="TYPE_SORT")
	@HrAnnotation(desc = "排序")
	private Integer typeSort;//排序
	@Column(name="NOTE")
	@HrAnnotation(desc = "备注")
	private String note;//备注

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public Integer getTypeSort() {
		return typeSort;
	}
	public void setTypeSort(Integer typeSort) {
		this.typeSort = typeSort;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
}
