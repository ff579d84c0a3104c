/*
 * Binds the root element healthStatus: a required status string followed by zero or more
 * HealthMessage entries, plus a schemaVersion attribute. propOrder makes status marshal before the
 * messages. Messages are added through the live list from getMessage. A missing schemaVersion is
 * reported as "1.0" by the getter without being stored.
 */
package com.vmware.cis.cm.common.jaxb.healthstatus;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Specifies a tuple that contains health status string and a message array.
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
 *         &lt;element ref="status"/>
 *         &lt;element ref="message" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="schemaVersion" use="required" type="Version" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status", "message" })
@XmlRootElement(name = "healthStatus")
public class HealthStatus {

	// A plain string, so any status text is accepted. required marks it only in the binding; the
	// setter allows null.
	@XmlElement(required = true)
	protected String status;
	// Unannotated, so it maps to repeated message elements, each bound as a HealthMessage. Zero
	// entries is valid.
	protected List<HealthMessage> message;
	@XmlAttribute(name = "schemaVersion", required = true)
	protected String schemaVersion;

	/**
	 * @return health status string
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param value health status string
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Gets the value of the message property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE> set</CODE> method for the message property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMessage().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link HealthMessage }
	 * 
	 * 
	 * @return The value of the message property.
	 */
	public List<HealthMessage> getMessage() {
		// Created lazily, so a document without message elements still gives an empty, modifiable
		// list.
		if (message == null) {
			message = new ArrayList<HealthMessage>();
		}
		return this.message;
	}

	/**
	 * @return version number of health message
	 */
	public String getSchemaVersion() {
		// The default applies on read only. For example, a status built in code with no version,
		// or after setSchemaVersion(null), reports "1.0".
		if (schemaVersion == null) {
			return "1.0";
		} else {
			return schemaVersion;
		}
	}

	/**
	 * @param value version number of health message
	 */
	public void setSchemaVersion(String value) {
		this.schemaVersion = value;
	}

}
