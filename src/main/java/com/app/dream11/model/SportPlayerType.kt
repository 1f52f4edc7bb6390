package com.app.dream11.model

import java.io.Serializable

/** A sport's player type (role on the field), as a team preview's row holds it (teampreivew/PreviewRowModel); nothing reads it. */
class SportPlayerType : Serializable
