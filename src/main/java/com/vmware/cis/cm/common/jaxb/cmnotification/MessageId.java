/*
 * JAXB type for a message id held as a plain string. The class maps to an XML simple type, so its
 * single value is written as text wherever the type is used. In a notification's message element,
 * that text appears as the id attribute.
 */
package com.vmware.cis.cm.common.jaxb.cmnotification;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Specifies the id of a message.
 *
 * <p>Java class for messageId simple type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;simpleType name="messageId">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageId", propOrder = {
    "value"
})
public class MessageId {

    // This is the only mapped field, so the type's whole XML form is this string.
    @XmlValue
    protected String value;

    /**
     * @return id text
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value id text
     */
    public void setValue(String value) {
        this.value = value;
    }

}
