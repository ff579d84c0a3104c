/*
 * Tests the JSON form of test-helper requests. Both request types are serialized, read back as the
 * same class, and compared by their Arguments. Malformed inputs are each refused with an
 * exception: fields out of order, an unknown field name, trailing content, and an opid naming a
 * class that is not a request.
 */
package com.vmware.cis.cm.common.testhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.core.JsonParseException;
import com.vmware.vim.binding.cis.cm.monitor.HealthStatus;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class TestHelperRequestTest
{
   /**
    * The opid value is the fully qualified request class name.
    */
   private static final String SET_HEALTH = SetHealthStatusRequest.class.getName();

   private static TestHelperRequest
   read(String json)
      throws
         Exception
   {
      return TestHelperRequest.deserializeRequest(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
   }

   @Test
   public void
   requestsComeBackAsWritten()
      throws
         Exception
   {
      // The arguments cover an Object array mixing a string with an int, and a message whose args
      // are null.
      SetHealthStatusRequest health = new SetHealthStatusRequest(new SetHealthStatusRequest.Arguments(
            HealthStatus.Code.RED,
            new SetHealthStatusRequest.Message[] {
               new SetHealthStatusRequest.Message("disk.low", new Object[] {"/var", 5}, "Disk {0} has {1}% free"),
               new SetHealthStatusRequest.Message("cpu.high", null, "CPU is busy")}));
      ChangeStsCertsRequest certs = new ChangeStsCertsRequest(new ChangeStsCertsRequest.Arguments(
            true, new String[] {"AAAA", "BBBB"}));

      StringWriter w = new StringWriter();
      TestHelperRequest.serializeRequest(health, w);
      // The serialized form must start with opid followed by args, in that order.
      assertTrue(w.toString(), w.toString().startsWith("{\"opid\":\"" + SET_HEALTH + "\",\"args\":{"));
      TestHelperRequest back = read(w.toString());
      assertEquals(SetHealthStatusRequest.class, back.getClass());
      assertEquals(health.getArguments(), ((SetHealthStatusRequest)back).getArguments());

      w = new StringWriter();
      TestHelperRequest.serializeRequest(certs, w);
      back = read(w.toString());
      assertEquals(ChangeStsCertsRequest.class, back.getClass());
      assertEquals(certs.getArguments(), ((ChangeStsCertsRequest)back).getArguments());
   }

   @Test
   public void
   malformedRequestsAreRefused()
   {
      String args = "{\"statusCode\":\"GREEN\",\"messages\":[]}";
      // The same fields in the order args, opid are refused, so the order is part of the format.
      assertThrows(JsonParseException.class,
            () -> read("{\"args\":" + args + ",\"opid\":\"" + SET_HEALTH + "\"}"));
      // A key other than args is refused even when its content is valid.
      assertThrows(JsonParseException.class,
            () -> read("{\"opid\":\"" + SET_HEALTH + "\",\"params\":" + args + "}"));
      // Anything after the closing brace of the request object is refused, not ignored.
      assertThrows(JsonParseException.class,
            () -> read("{\"opid\":\"" + SET_HEALTH + "\",\"args\":" + args + "} {}"));
      // java.lang.String parses as JSON but is not a TestHelperRequest, so this fails with a cast
      // error, not a parse error.
      assertThrows(ClassCastException.class,
            () -> read("{\"opid\":\"java.lang.String\",\"args\":{}}"));
   }
}
