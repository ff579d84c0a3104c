/*
 * Tests the health endpoint from end to end. A JSON SetHealthStatusRequest is executed, Jetty is
 * started on a free loopback port with the servlet at /health, and the served XML is unmarshalled
 * and checked against the request. A second test checks that Message converts to
 * LocalizableMessage and back without loss.
 */
package com.vmware.cis.cm.common.endpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.cis.cm.common.jaxb.healthstatus.HealthMessage;
import com.vmware.cis.cm.common.jaxb.healthstatus.HealthStatus;
import com.vmware.cis.cm.common.testhelper.SetHealthStatusRequest.Message;
import com.vmware.cis.cm.common.testhelper.TestHelperRequest;
import com.vmware.vim.binding.cis.cm.monitor.HealthStatus.Code;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.xml.bind.JAXBContext;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.Test;

public class HealthStatusEndPointTest
{
   @Test
   public void
   executedRequestIsServedOverHttp()
      throws
         Exception
   {
      // Seeds a RED status with an "old" message first. The assertions then pass only if executing
      // the request replaced the whole static status rather than adding to it.
      HealthStatusEndPoint.updateStatus(Code.RED, Message.toLocalizable(new Message[] {new Message("old", null, "old")}));
      // The first message carries a string argument and a numeric one, 5. The second message has
      // no args, which covers the empty parameter case.
      String json = "{\"opid\":\"com.vmware.cis.cm.common.testhelper.SetHealthStatusRequest\",\"args\":{\"statusCode\":\"YELLOW\","
         + "\"messages\":[{\"key\":\"disk.low\",\"args\":[\"/var\",5],\"defText\":\"Disk {0} has {1}% free\"},"
         + "{\"key\":\"cpu.high\",\"defText\":\"CPU is busy\"}]}}";
      TestHelperRequest.deserializeRequest(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8))).execute();

      // Port 0 lets the OS choose a free port, which is read back from the first connector once
      // the server has started.
      Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
      ServletContextHandler handler = new ServletContextHandler();
      handler.addServlet(HealthStatusEndPoint.class, "/health");
      server.setHandler(handler);
      server.start();
      try {
         int port = ((ServerConnector)server.getConnectors()[0]).getLocalPort();
         HttpURLConnection c = (HttpURLConnection)new URL("http://127.0.0.1:" + port + "/health").openConnection();
         assertEquals(200, c.getResponseCode());
         assertTrue(c.getContentType(), c.getContentType().startsWith("application/xml"));
         // Uses its own JAXB context, independent of the servlet's, so the test checks the XML on
         // the wire and not shared objects.
         HealthStatus status = (HealthStatus)JAXBContext.newInstance(HealthStatus.class).createUnmarshaller().unmarshal(c.getInputStream());

         assertEquals("YELLOW", status.getStatus());
         assertEquals(2, status.getMessage().size());
         HealthMessage m = status.getMessage().get(0);
         assertEquals("disk.low", m.getMessageKey());
         assertEquals("Disk {0} has {1}% free", m.getDefaultMessage());
         // 5 must come back as an Integer, not the string "5", for this list to be equal.
         assertEquals(Arrays.asList("/var", 5), m.getParam());
         m = status.getMessage().get(1);
         assertEquals("cpu.high", m.getMessageKey());
         assertEquals("CPU is busy", m.getDefaultMessage());
         // A message sent without args must give an empty param list.
         assertTrue(m.getParam().isEmpty());
      } finally {
         // Stopping in finally frees the port and threads even when an assertion fails.
         server.stop();
      }
   }

   @Test
   public void
   messagesConvertToLocalizableAndBack()
   {
      Message withArgs = new Message("disk.low", new Object[] {"/var", 5}, "Disk {0} has {1}% free");
      Message withNone = new Message("cpu.high", null, "CPU is busy");
      // Each conversion and its inverse must give back an equal Message, including when the args
      // are null.
      assertEquals(withArgs, Message.fromLocalizable(Message.toLocalizable(withArgs)));
      assertEquals(withNone, Message.fromLocalizable(Message.toLocalizable(withNone)));
   }
}
