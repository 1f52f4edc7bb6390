package o

import com.app.dream11.chat.helpers.EventParam
import com.app.dream11.chat.helpers.StatusParam
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/** A step of an on-demand feature module's install: its session, the event's name and the step's status. */
class InstallProcessEvent(sessionId: SessionIdParam, eventName: EventName, status: StatusParam) :
    NewEvents(eventName.value.toString(), EventCategory.`$UNKNOWN`) {
    init {
        addProperty("sessionId", sessionId.value)
        addProperty("status", status.value)
    }
}

class SessionIdParam(sessionId: String) : EventParam(sessionId)

class EventName(name: String) : EventParam(name)

/** The native library lookup order was reversed after a feature module was installed. */
class LibraryReorderEvent(
    nativeLibraryDir: LibraryDirParam,
    oldLibraryPath: OldLibraryPathParam,
    newLibraryPath: NewLibraryPathParam,
) : NewEvents("Native Library Reordered", EventCategory.`$UNKNOWN`) {
    init {
        addProperty("nativeLibraryDir", nativeLibraryDir.value)
        addProperty("oldLibraryPath", oldLibraryPath.value)
        addProperty("newLibraryPath", newLibraryPath.value)
    }
}

class LibraryDirParam(dir: String) : EventParam(dir)

class OldLibraryPathParam(path: String) : EventParam(path)

class NewLibraryPathParam(path: String) : EventParam(path)
