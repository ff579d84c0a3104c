/*
 * Round-trip tests for the JAXB documents: notification, support bundle, and a response carrying a
 * health status. Each test builds objects, marshals them with write, checks a telltale XML
 * fragment, and reads the XML back with read to compare fields. Defaults applied on reading are
 * checked too, such as schemaVersion "1.0".
 */
package com.vmware.cis.cm.common.jaxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.cis.cm.common.jaxb.cmnotification.Message;
import com.vmware.cis.cm.common.jaxb.cmnotification.MessageId;
import com.vmware.cis.cm.common.jaxb.cmnotification.Notification;
import com.vmware.cis.cm.common.jaxb.healthstatus.HealthMessage;
import com.vmware.cis.cm.common.jaxb.healthstatus.HealthStatus;
import com.vmware.cis.cm.common.jaxb.response.Response;
import com.vmware.cis.cm.common.jaxb.supportbundle.DataUrl;
import com.vmware.cis.cm.common.jaxb.supportbundle.SupportBundle;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class JaxbDocumentsTest
{
   /**
    * Creates a fresh marshaller for each call, and the output goes to a string so tests can search
    * the XML text.
    */
   private static String
   write(JAXBContext context, Object document)
      throws
         Exception
   {
      StringWriter w = new StringWriter();
      context.createMarshaller().marshal(document, w);
      return w.toString();
   }

   private static Object
   read(JAXBContext context, String xml)
      throws
         Exception
   {
      // The caller casts the result to the expected root type. A wrong root element would make
      // that cast fail.
      return context.createUnmarshaller().unmarshal(new StringReader(xml));
   }

   @Test
   public void
   notificationRoundTrip()
      throws
         Exception
   {
      // Builds the context from a package name, so JAXB finds the package's classes through its
      // ObjectFactory or jaxb.index, not through a class list.
      JAXBContext context = JAXBContext.newInstance("com.vmware.cis.cm.common.jaxb.cmnotification");
      Notification n = new Notification();
      n.setSchemaVersion("2.0");
      for (String id : new String[] {"m1", "m2"}) {
         Message m = new Message();
         m.setId(new MessageId());
         m.getId().setValue(id);
         m.setValue("text of " + id);
         n.getMessage().add(m);
      }
      String xml = write(context, n);
      // Shows the layout: the MessageId text becomes the id attribute and the message value
      // becomes the element text.
      assertTrue(xml, xml.contains("<message id=\"m1\">text of m1</message>"));

      Notification back = (Notification)read(context, xml);
      assertEquals("2.0", back.getSchemaVersion());
      assertEquals(2, back.getMessage().size());
      assertEquals("m2", back.getMessage().get(1).getId().getValue());
      assertEquals("text of m2", back.getMessage().get(1).getValue());
      // A notification without a schemaVersion attribute still reports "1.0" after reading.
      assertEquals("1.0", ((Notification)read(context, "<notification><message id=\"x\">y</message></notification>")).getSchemaVersion());
   }

   @Test
   public void
   supportBundleRoundTrip()
      throws
         Exception
   {
      JAXBContext context = JAXBContext.newInstance(SupportBundle.class);
      SupportBundle b = new SupportBundle();
      for (String url : new String[] {"https://localhost/a.tgz", "https://localhost/b.tgz"}) {
         DataUrl d = new DataUrl();
         d.setValue(url);
         b.getDataUrl().add(d);
      }
      String xml = write(context, b);
      // Each URL becomes its own dataUrl element, in list order.
      assertTrue(xml, xml.contains("<dataUrl>https://localhost/a.tgz</dataUrl>"));

      SupportBundle back = (SupportBundle)read(context, xml);
      assertEquals(2, back.getDataUrl().size());
      assertEquals("https://localhost/b.tgz", back.getDataUrl().get(1).getValue());
   }

   @Test
   public void
   responseCarriesHealthStatus()
      throws
         Exception
   {
      // HealthStatus is listed beside Response so the payload given to setAny can be written and
      // read back as a HealthStatus, as the cast on read requires.
      JAXBContext context = JAXBContext.newInstance(Response.class, HealthStatus.class);
      HealthStatus hs = new HealthStatus();
      hs.setStatus("GREEN");
      HealthMessage hm = new HealthMessage();
      hm.setMessageKey("ok");
      hm.setDefaultMessage("All good");
      hm.getParam().add("p1");
      hs.getMessage().add(hm);
      Response r = new Response();
      r.setErrorCode(3);
      r.setErrorMessage("partial");
      r.setResponseType("healthStatus");
      r.setSequenceNumber(7);
      r.setAny(hs);

      Response back = (Response)read(context, write(context, r));
      assertEquals(3, back.getErrorCode());
      assertEquals("partial", back.getErrorMessage());
      assertEquals("healthStatus", back.getResponseType());
      // The sequence number comes back boxed as an Integer, so it is compared with
      // Integer.valueOf(7).
      assertEquals(Integer.valueOf(7), back.getSequenceNumber());
      // schemaVersion was never set, yet it reads back as the default "1.0".
      assertEquals("1.0", back.getSchemaVersion());
      HealthStatus backStatus = (HealthStatus)back.getAny();
      assertEquals("GREEN", backStatus.getStatus());
      assertEquals("ok", backStatus.getMessage().get(0).getMessageKey());
      assertEquals("All good", backStatus.getMessage().get(0).getDefaultMessage());
      assertEquals("p1", backStatus.getMessage().get(0).getParam().get(0));
   }
}
