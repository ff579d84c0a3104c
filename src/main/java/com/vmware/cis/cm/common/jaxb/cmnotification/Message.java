/*
 * Binds an XML element whose text content is the message string and whose required id attribute
 * holds a MessageId. With field access, JAXB reads and writes the two fields directly, so the
 * getters and setters serve Java callers only and perform no checks.
 */
package com.vmware.cis.cm.common.jaxb.cmnotification;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Specifies a message text together with its id.
 * 
 *
 *
 * <p>Java class for message complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="message">
 *   &lt;simpleContent>
 *     &lt;extension base="nonEmptyNameString">
 *       &lt;attribute name="id" use="required" type="messageId" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "message", propOrder = {
    "value"
})
public class Message {

    // Mapped to the element's text content rather than to a child element, so propOrder lists only
    // this field. The setter accepts any value here, including null or an empty string.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "id", required = true)
    protected MessageId id;

    /**
     * @return non-empty string
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value non-empty string
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return message id
     */
    public MessageId getId() {
        return id;
    }

    /**
     * @param value message id
     */
    public void setId(MessageId value) {
        this.id = value;
    }

}
