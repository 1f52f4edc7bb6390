/*
 * Registers three value encoders that serialize a MessagingClientEvent and its two wrapper types
 * field by field. The holder's encoder writes its extension under one named field, and the
 * extension's encoder writes the event at protobuf tag 1. The event encoder writes fifteen fields,
 * tagged 1 through 15. Each encoder is registered against the class its untyped encode method
 * casts to, and that method delegates to a typed static overload.
 */
package o;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

import java.io.IOException;

public final class MessagingEncoderConfig implements EncoderConfigurator {
    /**
     * A single shared configurator; the private constructor prevents any other instances.
     */
    public static final EncoderConfigurator INSTANCE = new MessagingEncoderConfig();

    private MessagingEncoderConfig() {
    }

    @Override
    public void configure(EncoderRegistry<?> registry) {
        // The holder's encoder adds an extension, and the extension's encoder adds an event, so
        // all three types in that chain are registered here together.
        registry.registerEncoder(ClientEventExtensionHolder.class, MessagingClientExtensionEncoder.INSTANCE);
        registry.registerEncoder(ClientEventExtension.class, MessagingClientEncoder.INSTANCE);
        registry.registerEncoder(MessagingClientEvent.class, MessagingClientEventEncoder.INSTANCE);
    }

    /**
     * Maps each MessagingClientEvent getter to a field descriptor with a fixed name and protobuf
     * tag; tags 1 to 15 follow the order the fields are declared.
     */
    static final class MessagingClientEventEncoder implements ValueEncoder {
        static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
        /**
         * Tag numbers identify fields on the wire. They must stay unique within this encoder and
         * unchanged once encoded data exists, or readers would misattribute values.
         */
        private static final EncodedField projectNumberKey = EncodedField.create("projectNumber")
                .withProperty(ProtoTag.builder().tag(1).build())
                .build();

        private static final EncodedField messageIdKey = EncodedField.create("messageId")
                .withProperty(ProtoTag.builder().tag(2)
                        .build())
                .build();

        private static final EncodedField instanceIdKey = EncodedField.create("instanceId")
                .withProperty(ProtoTag.builder().tag(3)
                        .build())
                .build();

        private static final EncodedField messageTypeKey = EncodedField.create("messageType")
                .withProperty(ProtoTag.builder().tag(4)
                        .build())
                .build();

        private static final EncodedField sdkPlatformKey = EncodedField.create("sdkPlatform")
                .withProperty(ProtoTag.builder().tag(5)
                        .build())
                .build();

        private static final EncodedField packageNameKey = EncodedField.create("packageName")
                .withProperty(ProtoTag.builder().tag(6)
                        .build())
                .build();

        private static final EncodedField collapseKeyKey = EncodedField.create("collapseKey")
                .withProperty(ProtoTag.builder().tag(7)
                        .build())
                .build();

        private static final EncodedField priorityKey = EncodedField.create("priority")
                .withProperty(ProtoTag.builder().tag(8)
                        .build())
                .build();

        private static final EncodedField ttlKey = EncodedField.create("ttl")
                .withProperty(ProtoTag.builder().tag(9)
                        .build())
                .build();

        private static final EncodedField topicKey = EncodedField.create("topic")
                .withProperty(ProtoTag.builder().tag(10)
                        .build())
                .build();

        private static final EncodedField bulkIdKey = EncodedField.create("bulkId")
                .withProperty(ProtoTag.builder().tag(11)
                        .build())
                .build();

        /**
         * The event field uses tag 12; the tags in this encoder continue without gaps up to
         * composerLabel at 15.
         */
        private static final EncodedField eventKey = EncodedField.create("event")
                .withProperty(ProtoTag.builder().tag(12)
                        .build())
                .build();

        private static final EncodedField analyticsLabelKey = EncodedField.create("analyticsLabel")
                .withProperty(ProtoTag.builder().tag(13)
                        .build())
                .build();

        private static final EncodedField campaignIdKey = EncodedField.create("campaignId")
                .withProperty(ProtoTag.builder().tag(14)
                        .build())
                .build();

        private static final EncodedField composerLabelKey = EncodedField.create("composerLabel")
                .withProperty(ProtoTag.builder().tag(15)
                        .build())
                .build();

        private MessagingClientEventEncoder() {
        }

        /**
         * The untyped entry point reached through ValueEncoder. Arguments of the wrong type fail
         * here with ClassCastException before any field is written.
         */
        @Override
        public void encode(Object obj, Object obj2) throws IOException {
            encode((MessagingClientEvent) obj, (EncoderContext) obj2);
        }

        /**
         * Adds all fifteen fields unconditionally, in tag order. An IOException from the context
         * stops encoding partway, leaves earlier fields already added, and propagates to the
         * caller.
         */
        public static void encode(MessagingClientEvent messagingClientEvent, EncoderContext context) throws IOException {
            context.add(projectNumberKey, messagingClientEvent.getProjectNumber());
            context.add(messageIdKey, messagingClientEvent.getMessageId());
            context.add(instanceIdKey, messagingClientEvent.getInstanceId());
            context.add(messageTypeKey, messagingClientEvent.getMessageType());
            context.add(sdkPlatformKey, messagingClientEvent.getSdkPlatform());
            context.add(packageNameKey, messagingClientEvent.getPackageName());
            context.add(collapseKeyKey, messagingClientEvent.getCollapseKey());
            context.add(priorityKey, messagingClientEvent.getPriority());
            context.add(ttlKey, messagingClientEvent.getTtl());
            context.add(topicKey, messagingClientEvent.getTopic());
            context.add(bulkIdKey, messagingClientEvent.getBulkId());
            context.add(eventKey, messagingClientEvent.getEvent());
            context.add(analyticsLabelKey, messagingClientEvent.getAnalyticsLabel());
            context.add(campaignIdKey, messagingClientEvent.getCampaignId());
            context.add(composerLabelKey, messagingClientEvent.getComposerLabel());
        }
    }

    /**
     * Encodes a ClientEventExtension as a message whose only field is the event, at tag 1.
     */
    static final class MessagingClientEncoder implements ValueEncoder {
        static final MessagingClientEncoder INSTANCE = new MessagingClientEncoder();
        private static final EncodedField messagingClientEventKey = EncodedField.create("messagingClientEvent")
                .withProperty(ProtoTag.builder().tag(1)
                        .build())
                .build();

        private MessagingClientEncoder() {
        }

        @Override
        public void encode(Object obj, Object obj2) throws IOException {
            // Same casting pattern as the event encoder: a mismatched argument type throws
            // ClassCastException.
            encode((ClientEventExtension) obj, (EncoderContext) obj2);
        }

        public static void encode(ClientEventExtension extension, EncoderContext context) throws IOException {
            // The value added is a MessagingClientEvent, the type registered with
            // MessagingClientEventEncoder in configure.
            context.add(messagingClientEventKey, extension.getMessagingClientEvent());
        }
    }

    /**
     * Encodes the outermost holder by writing its extension as a single named field.
     */
    static final class MessagingClientExtensionEncoder implements ValueEncoder {
        static final MessagingClientExtensionEncoder INSTANCE = new MessagingClientExtensionEncoder();
        /**
         * Unlike the other descriptors in this file, this one is built with EncodedField.of and
         * carries no ProtoTag.
         */
        private static final EncodedField messagingClientEventExtensionKey = EncodedField.of("messagingClientEventExtension");

        private MessagingClientExtensionEncoder() {
        }

        @Override
        public void encode(Object obj, Object obj2) throws IOException {
            encode((ClientEventExtensionHolder) obj, (EncoderContext) obj2);
        }

        public static void encode(ClientEventExtensionHolder holder, EncoderContext context) throws IOException {
            // Only the extension is written. It is a ClientEventExtension, which
            // MessagingClientEncoder handles.
            context.add(messagingClientEventExtensionKey, holder.getMessagingClientEventExtension());
        }
    }
}
