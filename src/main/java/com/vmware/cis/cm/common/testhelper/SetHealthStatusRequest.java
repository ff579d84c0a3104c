/*
 * Test-helper request that pushes a health status code and a set of messages to
 * HealthStatusEndPoint. Message is a JSON-friendly mirror of LocalizableMessage, with converters
 * in both directions. Arguments pairs the messages with a HealthStatus.Code so the shared
 * ObjectMapper can write and read both. On execute, the messages are converted to
 * LocalizableMessage form and passed, together with the code, to updateStatus in one call.
 */
package com.vmware.cis.cm.common.testhelper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.vmware.cis.cm.common.endpoint.HealthStatusEndPoint;
import com.vmware.vim.binding.cis.cm.monitor.HealthStatus;
import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.vmodl.LocalizableMessageImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.LocalizableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class SetHealthStatusRequest
      extends TestHelperRequest
{
   /**
    * Plain bean, so Jackson can write and rebuild it as key, args and defText properties. args
    * holds the message parameters in order.
    */
   public static class Message
   {
      private String _key;
      private Object[] _args;
      private String _defText;

      public
      Message()
      {
      }

      public
      Message(
            String key,
            Object[] args,
            String defText)
      {
         this();
         setKey(key);
         setArgs(args);
         setDefText(defText);
      }

      public String
      getKey()
      {
         return _key;
      }

      public void
      setKey(String key)
      {
         _key = key;
      }

      public Object[]
      getArgs()
      {
         // Copies on get and set, so the stored array cannot change through a caller's reference.
         // Null is kept as null.
         return (_args == null) ? null : Arrays.copyOf(_args, _args.length);
      }

      public void
      setArgs(Object[] args)
      {
         _args = (args == null) ? null : Arrays.copyOf(args, args.length);
      }

      public String
      getDefText()
      {
         return _defText;
      }

      public void
      setDefText(String defText)
      {
         _defText = defText;
      }

      public boolean
      equals(Object obj)
      {
         // Compares key and default text in a null-aware way and args element by element. Two
         // messages with null keys, equal args and equal text are therefore equal.
         return (obj != null)
            && getClass().equals(obj.getClass())
            && ((_key != null) ? _key.equals(((Message)obj).getKey()) : (((Message)obj).getKey() == null))
            && Arrays.equals(_args, ((Message)obj).getArgs())
            && ((_defText != null) ? _defText.equals(((Message)obj).getDefText()) : (((Message)obj).getDefText() == null));
      }

      public int
      hashCode()
      {
         // Hashes only the key. This stays consistent with equals, because equal messages always
         // have equal keys; messages that differ only in args or text simply share a bucket.
         return (_key == null) ? 0 : _key.hashCode();
      }

      public static LocalizableMessage
      toLocalizable(Message m)
      {
         // The key is copied, and the default text becomes the message field. Each argument is
         // wrapped in its own KeyAnyValue in the same order. With null args, no arg array is set
         // at all.
         LocalizableMessage lm = new LocalizableMessageImpl();
         lm.setKey(m.getKey());
         lm.setMessage(m.getDefText());
         if (m.getArgs() != null) {
            ArrayList<KeyAnyValue> l = new ArrayList<KeyAnyValue>();
            for (Object arg : m.getArgs()) {
               KeyAnyValue kv = new KeyAnyValueImpl();
               kv.setKey("");
               kv.setValue(arg);
               l.add(kv);
            }
            lm.setArg(l.toArray(new KeyAnyValue[l.size()]));
         }
         return lm;
      }

      public static LocalizableMessage[]
      toLocalizable(Message[] a)
      {
         ArrayList<LocalizableMessage> l = new ArrayList<LocalizableMessage>();
         // A null input array yields an empty result array, never null.
         if (a != null) {
            for (Message m : a)
               l.add(toLocalizable(m));
         }
         return l.toArray(new LocalizableMessage[l.size()]);
      }

      public static Message
      fromLocalizable(LocalizableMessage lm)
      {
         // Inverse of toLocalizable: only argument values are kept, in order, so a round trip
         // preserves the key, the text and the argument values.
         Message m = new Message();
         m.setKey(lm.getKey());
         m.setDefText(lm.getMessage());
         if (lm.getArg() != null) {
            ArrayList<Object> l = new ArrayList<Object>();
            for (KeyAnyValue kv : lm.getArg()) {
               l.add(kv.getValue());
            }
            m.setArgs(l.toArray(new Object[l.size()]));
         }
         return m;
      }

      public static Message[]
      fromLocalizable(LocalizableMessage[] a)
      {
         ArrayList<Message> l = new ArrayList<Message>();
         // A null input again yields an empty array.
         if (a != null) {
            for (LocalizableMessage lm : a) {
               l.add(fromLocalizable(lm));
            }
         }
         return l.toArray(new Message[l.size()]);
      }
   }

   /**
    * JSON bean holding the status code and the messages that execute sends to the endpoint.
    */
   public static class Arguments
   {
      private HealthStatus.Code _statusCode;
      private Message[] _messages;

      public
      Arguments()
      {
      }

      public
      Arguments(
            HealthStatus.Code statusCode,
            Message[] messages)
      {
         this();
         setStatusCode(statusCode);
         setMessages(messages);
      }

      public void
      setStatusCode(HealthStatus.Code statusCode)
      {
         _statusCode = statusCode;
      }

      public HealthStatus.Code
      getStatusCode()
      {
         return _statusCode;
      }

      public void
      setMessages(Message[] messages)
      {
         // Copies the array but not the Message objects in it, so a caller still holding one of
         // those Messages can change it.
         _messages = (messages == null) ? null : Arrays.copyOf(messages, messages.length);
      }

      public Message[]
      getMessages()
      {
         return (_messages == null) ? null : Arrays.copyOf(_messages, _messages.length);
      }

      public boolean
      equals(Object obj)
      {
         return (obj != null)
            && getClass().equals(obj.getClass())
            && ((_statusCode != null) ? _statusCode.equals(((Arguments)obj).getStatusCode()) : (((Arguments)obj).getStatusCode() == null))
            && Arrays.equals(_messages, ((Arguments)obj).getMessages());
      }

      public int
      hashCode()
      {
         // Sums the code hash and the message hashes, so message order does not change the hash
         // while equals still compares in order. For example, a null code with no messages gives
         // 0.
         int hc = (_statusCode == null) ? 0 : _statusCode.hashCode();
         if (_messages != null) {
            for (Message m : _messages) {
               hc += m.hashCode();
            }
         }
         return hc;
      }
   }

   private Arguments _args;

   public
   SetHealthStatusRequest()
   {
   }

   public
   SetHealthStatusRequest(Arguments args)
   {
      setArguments(args);
   }

   public void
   setArguments(Arguments args)
   {
      _args = args;
   }

   public Arguments
   getArguments()
   {
      return _args;
   }

   @Override
   public void
   serializeArguments(JsonGenerator jg)
      throws
         IOException
   {
      _jsonMapper.writeValue(jg, getArguments());
   }

   @Override
   public void
   deserializeArguments(JsonParser jp)
      throws
         IOException
   {
      setArguments(_jsonMapper.readValue(jp, Arguments.class));
   }

   @Override
   public void
   execute()
   {
      // The messages are converted on every call. A null message array reaches the endpoint as an
      // empty array.
      HealthStatusEndPoint.updateStatus(_args.getStatusCode(), Message.toLocalizable(_args.getMessages()));
   }
}
