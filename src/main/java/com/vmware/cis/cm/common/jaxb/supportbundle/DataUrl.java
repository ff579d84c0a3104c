package com.vmware.cis.cm.common.jaxb.supportbundle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Specifies the URL of one piece of support bundle data.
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
 *   &lt;simpleContent>
 *     &lt;extension base="{http://www.w3.org/2001/XMLSchema}anyURI">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "dataUrl")
public class DataUrl {

   // This is the only mapped field, so the element has no attributes or children, only this text.
   @XmlValue
   protected String value;

   /**
    * @return data URL
    */
   public String getValue() {
      return value;
   }

   /**
    * @param value data URL
    */
   public void setValue(String value) {
      this.value = value;
   }

}
