package unnamed

// the packed value 0x7FC000007FC00000 marks an unspecified position
internal suspend fun DragGestureHandler(scope: SampleScope, pointerId: Long, gesture: DragGesture) = if (awaitSlopOrCancel(scope, pointerId, DeviceStatsUpdate(gesture, 15)) != null && (gesture.position and 0x7fffffff7fffffffL) != 9205357640488583168L) DragResult.Drag
else { val change = scope.node.currentEvent.changes.last(); if (!change.isPressed()) { change.consume(); DragResult.Up } else DragResult.Cancel }
