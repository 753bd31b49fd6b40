/*
 * Immutable value record for a remote file (an id, a name and a size) with field-wise equals,
 * hashCode and toString.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteFile {
    public final String id;
    public final String name;
    public final long size;

    public RemoteFile(String id, String name, long size) {
        this.id = id;
        this.name = name;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteFile)) {
            return false;
        }
        RemoteFile remoteFile = (RemoteFile) obj;
        if (!Intrinsics.areEqual(this.id, remoteFile.id) || !Intrinsics.areEqual(this.name, remoteFile.name) || this.size != remoteFile.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id hash 1, name hash 2 and size 3 give (2 + 1*31)*31 + 3 = 1026. Both strings
        // must be non-null here, though equals accepts nulls.
        int idHash = this.id.hashCode() * 31;
        int nameHash = (this.name.hashCode() + idHash) * 31;
        return Long.hashCode(this.size) + nameHash;
    }

    @Override
    public final String toString() {
        return "RemoteFile(id=" + this.id + ", name=" + this.name + ", size=" + this.size + ')';
    }
}
