/*
 * Binds the root element notification, which carries one or more Message children and a
 * schemaVersion attribute. Unmarshalling fills the list and the attribute field directly. Java
 * callers build a notification by adding to the live list from getMessage, since there is no list
 * setter. A missing schemaVersion reads back as "1.0" through the getter while the field itself
 * stays null.
 */
package com.vmware.cis.cm.common.jaxb.cmnotification;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Specifies a tuple that contains a list of messages.
 * 
 * 
 * 
 *          <p>
 *          Java class for anonymous complex type.
 * 
 *          <p>
 *          The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *          <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="message" maxOccurs="unbounded"/>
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
@XmlType(name = "", propOrder = { "message" })
@XmlRootElement(name = "notification")
public class Notification {

   // required = true marks the element in the binding only. The field stays null until getMessage
   // or unmarshalling creates the list.
   @XmlElement(required = true)
   protected List<Message> message;
   @XmlAttribute(name = "schemaVersion", required = true)
   protected String schemaVersion;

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
    * Objects of the following type(s) are allowed in the list {@link Message}
    * 
    * 
    * @return The value of the message property.
    */
   public List<Message> getMessage() {
      // Lazy creation means getMessage never returns null. The first call fixes the list instance
      // that all later calls share.
      if (message == null) {
         message = new ArrayList<Message>();
      }
      return message;
   }

   /**
    * @return version number of notification data
    */
   public String getSchemaVersion() {
      // Only the getter applies the default. The field stays null, so an object whose version was
      // never set has no schemaVersion value to marshal.
      if (schemaVersion == null) {
         return "1.0";
      } else {
         return schemaVersion;
      }
   }

   /**
    * @param value version number of notification data
    */
   public void setSchemaVersion(String value) {
      this.schemaVersion = value;
   }

}
