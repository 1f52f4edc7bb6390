/*
 * Immutable GraphQL customer input for Apollo with two required strings, id and vpa, and three
 * optional fields wrapped in Apollo's Input. The marshaller always writes id and vpa, but writes
 * phone, email and meta only when their Input is marked defined. A caller therefore decides
 * whether a key is sent at all by how it builds each Input. equals, hashCode and toString work on
 * the wrappers themselves rather than on their values.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import o.Checks;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class CustomerInfo implements InputType {
    private final String id;
    /**
     * The Input wrappers must themselves be non-null. Whether a value is sent is expressed by the
     * wrapper's defined flag, not by passing null.
     */
    private final Input<String> phone;
    private final Input<String> email;
    private final Input<String> meta;
    private final String vpa;

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final Input<String> getPhone() {
        return phone;
    }

    @NotNull
    public final Input<String> getEmail() {
        return email;
    }

    @NotNull
    public final Input<String> getMeta() {
        return meta;
    }

    @NotNull
    public final String getVpa() {
        return vpa;
    }

    @NotNull
    public InputFieldMarshaller marshaller() {
        InputFieldMarshaller.Companion factory = InputFieldMarshaller.Companion;
        return (InputFieldMarshaller)(new InputFieldMarshaller() {
            public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                Checks.checkNotNullParameter(writer, "writer");
                writer.writeString("id", CustomerInfo.this.getId());
                // With phone defined and email and meta undefined, the written object has only the
                // keys id, phone and vpa. An undefined Input writes no entry for its key.
                if (CustomerInfo.this.getPhone().defined) {
                    // A defined Input is written with whatever value it holds, read straight from
                    // its value field.
                    writer.writeString("phone", (String)CustomerInfo.this.getPhone().value);
                }

                if (CustomerInfo.this.getEmail().defined) {
                    writer.writeString("email", (String)CustomerInfo.this.getEmail().value);
                }

                if (CustomerInfo.this.getMeta().defined) {
                    writer.writeString("meta", (String)CustomerInfo.this.getMeta().value);
                }

                // vpa is written last, after the optional keys, and unconditionally like id.
                writer.writeString("vpa", CustomerInfo.this.getVpa());
            }
        });
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomerInfo)) {
            return false;
        } else {
            CustomerInfo info = (CustomerInfo)other;
            if (!Checks.areEqual(id, info.id)) {
                return false;
            } else if (!Checks.areEqual(phone, info.phone)) {
                return false;
            } else if (!Checks.areEqual(email, info.email)) {
                return false;
            } else if (!Checks.areEqual(meta, info.meta)) {
                return false;
            } else if (!Checks.areEqual(vpa, info.vpa)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Hashes the Input wrappers rather than their values, matching equals, which also compares
        // the wrappers.
        return (((id.hashCode() * 31 + phone.hashCode()) * 31 + email.hashCode()) * 31 + meta.hashCode()) * 31 + vpa.hashCode();
    }

    @NotNull
    public String toString() {
        return "CustomerInfo(id=" + id + ", phone=" + phone + ", email=" + email + ", meta=" + meta + ", vpa=" + vpa + ')';
    }

    public CustomerInfo(@NotNull String id, @NotNull Input<String> phone, @NotNull Input<String> email, @NotNull Input<String> meta, @NotNull String vpa) {
        Checks.checkParameterIsNotNull(id, "id");
        Checks.checkParameterIsNotNull(phone, "phone");
        Checks.checkParameterIsNotNull(email, "email");
        Checks.checkParameterIsNotNull(meta, "meta");
        Checks.checkParameterIsNotNull(vpa, "vpa");
        this.id = id;
        this.phone = phone;
        this.email = email;
        this.meta = meta;
        this.vpa = vpa;
    }
}
