/*
 * Holds the most recent health status in one static field and serves it as XML. Any code in the
 * process calls updateStatus to publish a new status, and each GET on the servlet marshals
 * whatever status is current at that moment. updateStatus turns a status code and localizable
 * messages into the JAXB healthStatus document. Until the first update, GET serves an empty
 * HealthStatus. The container must call init before any GET, because init builds the JAXB context
 * that doGet uses.
 */
package com.vmware.cis.cm.common.endpoint;

import com.vmware.cis.cm.common.jaxb.healthstatus.HealthMessage;
import com.vmware.cis.cm.common.jaxb.healthstatus.HealthStatus;
import com.vmware.vim.binding.cis.cm.monitor.HealthStatus.Code;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.LocalizableMessage;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Keeps the latest health status and serves it on GET as the healthStatus XML document.
 */
public class HealthStatusEndPoint
      extends HttpServlet
{
   /**
    * Static, so every servlet instance and the updating threads share one status. Volatile, so a
    * GET sees the reference from the latest updateStatus. A status is never changed after it is
    * published: each update swaps in a whole new object.
    */
   private static volatile HealthStatus _status = new HealthStatus();

   private JAXBContext _jaxbContext;

   public static void
   updateStatus(
         Code code,
         LocalizableMessage[] messages)
   {
      HealthStatus status = new HealthStatus();
      // A null code leaves the status text unset rather than failing.
      status.setStatus((code == null) ? null : code.name());
      if (messages != null) {
         for (LocalizableMessage lm : messages) {
            HealthMessage hm = new HealthMessage();
            hm.setMessageKey(lm.getKey());
            hm.setDefaultMessage(lm.getMessage());
            if (lm.getArg() != null) {
               for (KeyAnyValue kv : lm.getArg()) {
                  // Only each argument's value is kept, in array order; the argument keys are
                  // dropped. For example, args (a="/var", b=5) become the params ["/var", 5].
                  hm.getParam().add(kv.getValue());
               }
            }
            status.getMessage().add(hm);
         }
      }
      _status = status;
   }

   @Override
   public void
   init()
      throws
         ServletException
   {
      try {
         // JAXBContext is thread-safe and costly to build, so it is made once per servlet here. A
         // failure aborts servlet startup as a ServletException.
         _jaxbContext = JAXBContext.newInstance(HealthStatus.class);
      } catch (JAXBException e) {
         throw new ServletException(e);
      }
   }

   @Override
   protected void
   doGet(
         HttpServletRequest req,
         HttpServletResponse resp)
      throws
         ServletException,
         IOException
   {
      resp.setContentType("application/xml;charset=UTF-8");
      try {
         // Marshallers are not thread-safe, so each request creates its own from the shared
         // context.
         _jaxbContext.createMarshaller().marshal(_status, resp.getOutputStream());
      } catch (JAXBException e) {
         throw new ServletException(e);
      }
   }
}
