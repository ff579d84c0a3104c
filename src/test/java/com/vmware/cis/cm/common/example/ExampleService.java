/*
 * Runnable host that serves health status and runs test-helper requests. It first installs a
 * Spring context holding the stsCertManager bean into the SpringApplicationContext singleton. It
 * then starts Jetty with the health servlet, executes each request file in argument order, prints
 * the executed class name for each, and blocks until the server stops.
 */
package com.vmware.cis.cm.common.example;

import com.vmware.cis.cm.common.endpoint.HealthStatusEndPoint;
import com.vmware.cis.cm.common.testhelper.TestHelperRequest;
import com.vmware.cis.services.common.sso.StsCertManagerImpl;
import com.vmware.cis.services.common.util.SpringApplicationContext;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.springframework.context.support.GenericApplicationContext;

/**
 * Does the host's part: a Spring context with the stsCertManager bean, HealthStatusEndPoint
 * at /health on 127.0.0.1:PORT, and each request file given after the port executed.
 * Usage: ExampleService PORT [REQUEST_FILE ...]
 */
public class ExampleService
{
   public static void
   main(String[] args)
      throws
         Exception
   {
      // Registered and installed before any request runs, as ChangeStsCertsRequestTest also does
      // before executing its request.
      GenericApplicationContext appContext = new GenericApplicationContext();
      appContext.registerBean("stsCertManager", StsCertManagerImpl.class);
      appContext.refresh();
      SpringApplicationContext.getInstance().setApplicationContext(appContext);

      // A missing port argument throws ArrayIndexOutOfBoundsException, and a non-numeric one
      // throws NumberFormatException, both before the server starts.
      Server server = new Server(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])));
      ServletContextHandler handler = new ServletContextHandler();
      handler.addServlet(HealthStatusEndPoint.class, "/health");
      server.setHandler(handler);
      server.start();

      // Index 1 onward holds request files. Requests run after server start, so a status a request
      // sets can be fetched at /health right away.
      for (int i = 1; i < args.length; i++) {
         try (InputStream in = new FileInputStream(args[i])) {
            TestHelperRequest req = TestHelperRequest.deserializeRequest(in);
            req.execute();
            System.out.println(req.getClass().getName());
         }
      }
      // Keeps the JVM in main until the server is stopped.
      server.join();
   }
}
