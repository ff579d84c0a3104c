/*
 * Base of test-helper requests and of the wire format they share: a JSON object whose opid field
 * names the concrete class and whose args field holds that class's own argument encoding.
 * serializeRequest writes this envelope and delegates args to serializeArguments.
 * deserializeRequest reads opid, instantiates the named class and lets deserializeArguments
 * consume args. The caller then runs execute.
 */
package com.vmware.cis.cm.common.testhelper;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

public abstract class TestHelperRequest
{
   /**
    * One mapper shared by all subclasses for their arguments. Its factory also builds the
    * generator and the parser for the envelope.
    */
   protected static final ObjectMapper _jsonMapper = new ObjectMapper();
   private static final JsonFactory _jsonFactory = _jsonMapper.getJsonFactory();

   private static final String FIELD_OPID =  "opid";
   private static final String FIELD_ARGS =  "args";

   public static void
   serializeRequest(TestHelperRequest req, Writer w)
      throws
         IOException
   {
      JsonGenerator jg = _jsonFactory.createGenerator(w);
      jg.writeStartObject();
      jg.writeStringField(FIELD_OPID, req.getClass().getName());
      jg.writeFieldName(FIELD_ARGS);
      req.serializeArguments(jg);
      jg.writeEndObject();
      // Closing flushes the generator and, under Jackson's default settings, also closes the given
      // writer.
      jg.close();
   }

   public static TestHelperRequest
   deserializeRequest(InputStream in)
      throws
         IOException,
         ClassNotFoundException,
         InstantiationException,
         IllegalAccessException
   {
      JsonParser jp = _jsonFactory.createParser(in);
      // Two advances: the first reaches the opening brace and the second the first field name,
      // which must be opid. Field order is therefore fixed; for example, args before opid is
      // rejected.
      jp.nextToken();
      jp.nextToken();
      if (jp.getCurrentName() == null || !jp.getCurrentName().equals(FIELD_OPID)) {
         throw new JsonParseException(String.format("Not found expected field name '%s'", FIELD_OPID), jp.getCurrentLocation());
      }
      jp.nextToken(); // move to value
      // only request classes may be instantiated from the given name
      Class<? extends TestHelperRequest> klass = TestHelperRequest.class.getClassLoader().loadClass(jp.getText()).asSubclass(TestHelperRequest.class);
      // Every concrete request needs an accessible no-argument constructor.
      TestHelperRequest req = klass.newInstance();
      jp.nextToken();
      if (jp.getCurrentName() == null || !jp.getCurrentName().equals(FIELD_ARGS)) {
         throw new JsonParseException(String.format("Not found expected field name '%s'", FIELD_ARGS), jp.getCurrentLocation());
      }
      jp.nextToken(); // move to object token of "args"
      req.deserializeArguments(jp); // consume all tokens of "args" object
      jp.nextToken(); // move to end object token of "args"
      // Once the enclosing object is closed, the next token must be end of input, so trailing data
      // fails the read.
      if (jp.nextToken() != null) { // verify end of data
         throw new JsonParseException(String.format("Expected to consume all tokens; got '%s'", jp.getCurrentToken()), jp.getCurrentLocation());
      }
      jp.close();
      return req;
   }

   public abstract void
   serializeArguments(JsonGenerator jg)
      throws
         IOException;

   public abstract void
   deserializeArguments(JsonParser jp)
      throws
         IOException;

   public abstract void
   execute()
      throws
         Exception;
}
