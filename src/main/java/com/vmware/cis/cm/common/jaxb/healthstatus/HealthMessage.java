/*
 * Binds one health message: a required messageKey attribute, an optional defaultMessage attribute,
 * and zero or more param child elements holding simple values. The key and default text are
 * attributes, while params appear as repeated param elements in list order. Callers fill params
 * through the live list from getParam.
 */
package com.vmware.cis.cm.common.jaxb.healthstatus;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Specifies an tuple that contains one or more <param> elements and a <key, default message> pair
 * 
 * 
 * <p>
 * Java class for healthMessage complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="healthMessage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *         &lt;element name="param" type="{http://www.w3.org/2001/XMLSchema}anySimpleType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="messageKey" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="defaultMessage" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthMessage", propOrder = { "param" })
public class HealthMessage {

	// Unannotated, so field access maps it to repeated param elements named after the field. As a
	// List<Object>, its entries are not restricted to one Java type.
	protected List<Object> param;
	// Required in the binding, but the setter accepts null. The key identifies the message, and
	// defaultMessage is the fallback text.
	@XmlAttribute(name = "messageKey", required = true)
	protected String messageKey;
	@XmlAttribute(name = "defaultMessage")
	protected String defaultMessage;

	/**
	 * Gets the value of the param property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE> set</CODE> method for the param property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getParam().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Object}
	 * 
	 * 
	 * @return The value of the param property.
	 */
	public List<Object> getParam() {
		// Created on the first call so callers can always add to it. A document with no param
		// elements also yields an empty list here rather than null.
		if (param == null) {
			param = new ArrayList<Object>();
		}
		return this.param;
	}

	/**
	 * @return message key
	 */
	public String getMessageKey() {
		return messageKey;
	}

	/**
	 * @param value message key
	 */
	public void setMessageKey(String value) {
		this.messageKey = value;
	}

	/**
	 * @return default message (English text)
	 */
	public String getDefaultMessage() {
		return defaultMessage;
	}

	/**
	 * @param value default message (English text)
	 */
	public void setDefaultMessage(String value) {
		this.defaultMessage = value;
	}
}
