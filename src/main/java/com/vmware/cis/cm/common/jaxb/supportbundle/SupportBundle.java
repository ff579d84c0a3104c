/*
 * Binds the root element supportBundle, which lists zero or more DataUrl entries alongside a
 * schemaVersion attribute. Its only content is the dataUrl list. That list is filled by
 * unmarshalling or by adding to the live list from getDataUrl, and it keeps document order. A
 * missing version is reported as "1.0" by the getter.
 */
package com.vmware.cis.cm.common.jaxb.supportbundle;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Specifies a tuple that contains no or more DataUrl(s)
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
 *         &lt;element ref="dataUrl" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "", propOrder = { "dataUrl" })
@XmlRootElement(name = "supportBundle")
public class SupportBundle {

   // Unannotated, so field access maps it to repeated dataUrl elements bound as DataUrl. A bundle
   // with no entries is valid and gives an empty list through the getter.
   protected List<DataUrl> dataUrl;
   @XmlAttribute(name = "schemaVersion", required = true)
   protected String schemaVersion;

   /**
    * Gets the value of the dataUrl property.
    * 
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE> set</CODE> method for the dataUrl property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getDataUrl().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list {@link DataUrl}
    * 
    * 
    * @return The value of the dataUrl property.
    */
   public List<DataUrl> getDataUrl() {
      // Lazy creation gives callers a modifiable list even for a bundle without URLs. The same
      // instance is returned on every later call.
      if (dataUrl == null) {
         dataUrl = new ArrayList<DataUrl>();
      }
      return this.dataUrl;
   }

   /**
    * @return version number of the SupportBundle JSON format
    */
   public String getSchemaVersion() {
      // Only this getter substitutes "1.0"; the stored field stays null.
      if (schemaVersion == null) {
         return "1.0";
      } else {
         return schemaVersion;
      }
   }

   /**
    * @param value version number of the SupportBundle JSON format
    */
   public void setSchemaVersion(String value) {
      this.schemaVersion = value;
   }

}
