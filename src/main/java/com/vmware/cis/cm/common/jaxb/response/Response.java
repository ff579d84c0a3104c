/*
 * Binds the root element response, which wraps an operation result. Its attributes carry the
 * schema version, an integer error code, an optional error message, a responseType naming the
 * payload, and an optional sequence number. At most one arbitrary child element holds the payload
 * itself, and readers use responseType to decide how to interpret getAny. When a result is paged,
 * the sequence number gives the order in which the rows of several responses are combined.
 */
package com.vmware.cis.cm.common.jaxb.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains result of the operation.
 * 
 * 
 * 
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;any processContents='lax' minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="schemaVersion" use="required" type="Version" />
 *       &lt;attribute name="errorCode" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="errorMessage" type="nonEmptyString" />
 *       &lt;attribute name="responseType" use="required" type="responseType" />
 *       &lt;attribute name="sequenceNumber" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "any" })
@XmlRootElement(name = "response")
public class Response {

	// Lax any-element: a child whose element name is known to the JAXBContext is unmarshalled into
	// its bound class; otherwise it is kept as a DOM Element. The field is null when there is no
	// child.
	@XmlAnyElement(lax = true)
	protected Object any;
	@XmlAttribute(name = "schemaVersion", required = true)
	protected String schemaVersion;
	// A primitive int, so an unset code reads as 0 and always has a value to marshal. An absent
	// code cannot be told apart from zero.
	@XmlAttribute(name = "errorCode", required = true)
	protected int errorCode;
	@XmlAttribute(name = "errorMessage")
	protected String errorMessage;
	// Free text. The setter does not compare it with the class of the object held in any.
	@XmlAttribute(name = "responseType", required = true)
	protected String responseType;
	// A boxed Integer, unlike errorCode, so null means the attribute is absent and is left out
	// when marshalled. Unpaged responses can keep it null.
	@XmlAttribute(name = "sequenceNumber")
	protected Integer sequenceNumber;

	/**
	 * Gets the value of the any property.
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Element } {@link Object }
	 * 
	 * 
	 * @return The value of the any property.
	 */
	public Object getAny() {
		return any;
	}

	/**
	 * Sets the value of the any property.
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Element } {@link Object }
	 * 
	 * @param value The new value for the any property.
	 */
	public void setAny(Object value) {
		this.any = value;
	}

	/**
	 * @return version number of the response JSON format
	 */
	public String getSchemaVersion() {
		// The default applies on read only: an unset version reports "1.0" while the field remains
		// null.
		if (schemaVersion == null) {
			return "1.0";
		} else {
			return schemaVersion;
		}
	}

	/**
	 * @param value version number of the response JSON format
	 */
	public void setSchemaVersion(String value) {
		this.schemaVersion = value;
	}

	/**
	 * @return error code
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @param value error code
	 */
	public void setErrorCode(int value) {
		this.errorCode = value;
	}

	/**
	 * @return error message
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @param value error message
	 */
	public void setErrorMessage(String value) {
		this.errorMessage = value;
	}

	/**
	 * @return type of entity in <any> element
	 */
	public String getResponseType() {
		return responseType;
	}

	/**
	 * @param value type of entity in <any> element
	 */
	public void setResponseType(String value) {
		this.responseType = value;
	}

	/**
	 * @return sequence number for paged data, specifies the order of response in which sequence of data rows would be combined
	 */
	public Integer getSequenceNumber() {
		return sequenceNumber;
	}

	/**
	 * @param value sequence number for paged data, specifies the order of response in which sequence of data rows would be combined
	 */
	public void setSequenceNumber(Integer value) {
		this.sequenceNumber = value;
	}

}
