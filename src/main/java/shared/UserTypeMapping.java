package shared;

import com.app.dream11.myprofile.profilerevamp.profilemapper.UserType;

/** The profile's user type from the name that a flow's arguments carry (the JavaScript's "userType"). */
public final class UserTypeMapping {
    public static final Mapper MAPPER = new Mapper();

    private UserTypeMapping() {
    }

    public static final class Mapper {
        /** The type of that name; a name that is none of them is a player's (NORMAL). */
        public UserType fromName(String name) {
            for (UserType type : UserType.values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return UserType.NORMAL;
        }
    }
}
