@file:JvmName("FocusSearch")

package unnamed

// Two-dimensional focus search over the focus targets of the layout tree (moved here from
// ComposeHelpers.kt unchanged), and the one-dimensional search its beyond-bounds step uses.

fun ComposeUiFocusSearchOrThrow(
    focusDirection: Int,
    focusSearchResult: FocusSearchCallback,
    localFocusSearchResult: FocusTargetNode,
    params: BoundsRect,
): Boolean {
    // Children are tried first. Only when none accepts focus is the search extended beyond the
    // node's bounds. A null result there counts as false.
    if (searchChildrenForFocus(focusDirection, focusSearchResult, localFocusSearchResult, params)) {
        return true
    }
    val activeTarget =
        ((NodeUtils.requireOwner(localFocusSearchResult) as AndroidOwner).getFocusOwner() as FocusOwnerImpl)
            .activeFocusTarget()
    val result = NodeUtils.searchBeyondBounds(
        localFocusSearchResult,
        focusDirection,
        FocusChangeHandler(activeTarget, localFocusSearchResult, params, focusDirection, focusSearchResult, 1),
    ) as Boolean?
    if (result != null) {
        return result
    }
    return false
}

/**
 * The candidate must lie in the direction. It then wins if the current best does not lie in the
 * direction, if it is closer by the overlap rule, or, when neither is closer, if its distance
 * score is strictly lower.
 */
fun isBetterFocusCandidate(
    candidateBounds: BoundsRect,
    bestCandidateBounds: BoundsRect,
    rootSearchBounds: BoundsRect,
    direction: Int,
): Boolean = isInFocusDirection(direction, candidateBounds, rootSearchBounds) &&
        (!isInFocusDirection(direction, bestCandidateBounds, rootSearchBounds) ||
                isCandidateCloser(
                    rootSearchBounds = rootSearchBounds,
                    candidate = candidateBounds,
                    currentWinner = bestCandidateBounds,
                    direction = direction,
                ) ||
                (!isCandidateCloser(
                    rootSearchBounds = rootSearchBounds,
                    candidate = bestCandidateBounds,
                    currentWinner = candidateBounds,
                    direction = direction,
                ) &&
                        getFocusDistanceScore(direction, rootSearchBounds, candidateBounds) <
                        getFocusDistanceScore(
                            direction = direction,
                            rootSearchBounds = rootSearchBounds,
                            otherBounds = bestCandidateBounds,
                        )))

/**
 * Direction codes 3 to 6 are Left, Right, Up and Down. Any other code throws. The candidate must
 * extend past the source's leading edge, and its trailing edge must not be past the source's
 * trailing edge unless the two are fully separated.
 */
fun isInFocusDirection(
    direction: Int,
    candidate: BoundsRect,
    rootSearchBounds: BoundsRect,
): Boolean = when (direction) {
    3 -> { // Left
        (rootSearchBounds.right > candidate.right || rootSearchBounds.left >= candidate.right) &&
                rootSearchBounds.left > candidate.left
    }

    4 -> { // Right
        (rootSearchBounds.left < candidate.left || rootSearchBounds.right <= candidate.left) &&
                rootSearchBounds.right < candidate.right
    }

    5 -> { // Up
        (rootSearchBounds.bottom > candidate.bottom || rootSearchBounds.top >= candidate.bottom) &&
                rootSearchBounds.top > candidate.top
    }

    6 -> { // Down
        (rootSearchBounds.top < candidate.top || rootSearchBounds.bottom <= candidate.top) &&
                rootSearchBounds.bottom < candidate.bottom
    }

    else -> {
        throw IllegalStateException("This function should only be used for 2-D focus search")
    }
}

fun getFocusDistanceScore(
    direction: Int,
    rootSearchBounds: BoundsRect,
    otherBounds: BoundsRect,
): Long {
    val majorAxisDistance = when (direction) {
        3 -> { // Left
            rootSearchBounds.left - otherBounds.right
        }

        4 -> { // Right
            otherBounds.left - rootSearchBounds.right
        }

        5 -> { // Up
            rootSearchBounds.top - otherBounds.bottom
        }

        6 -> { // Down
            otherBounds.top - rootSearchBounds.bottom
        }

        else -> {
            throw IllegalStateException("This function should only be used for 2-D focus search")
        }
    }.coerceAtLeast(0f).toLong()

    // Signed gap between the centres on the other axis. Squaring it below removes the sign.
    val minorAxisDistance = when (direction) {
        3, 4 -> { // Left or Right
            (rootSearchBounds.bottom - rootSearchBounds.top) / 2f + rootSearchBounds.top -
                    ((otherBounds.bottom - otherBounds.top) / 2f + otherBounds.top)
        }

        5, 6 -> { // Up or Down
            (rootSearchBounds.right - rootSearchBounds.left) / 2f + rootSearchBounds.left -
                    ((otherBounds.right - otherBounds.left) / 2f + otherBounds.left)
        }

        else -> {
            throw IllegalStateException("This function should only be used for 2-D focus search")
        }
    }.toLong()

    // Alignment outweighs distance along the direction 13 to 1. With major 10 and minor 20 the
    // score is 100·13 + 400 = 1700. With major 20 and minor 0 it is 5200, so the nearer but offset
    // candidate wins.
    return minorAxisDistance * minorAxisDistance + 13 * majorAxisDistance * majorAxisDistance
}

fun searchChildrenForFocus(
    focusDirection: Int,
    focusSearchResult: FocusSearchCallback,
    localFocusSearchResult: FocusTargetNode,
    params: BoundsRect,
): Boolean {
    // Collects the nearest focus targets below this node. A found target's own descendants are not
    // collected here. Detached targets are left out.
    val focusableNodes = NodeVector<FocusTargetNode>(arrayOfNulls(16))
    if (!localFocusSearchResult.node.isAttached) {
        error("visitChildren called on an unattached node")
    }
    val stack = NodeVector<ModifierNode>(arrayOfNulls(16))
    val root = localFocusSearchResult.node
    val firstChild = root.child
    if (firstChild == null) {
        NodeUtils.addChildren(stack, root)
    } else {
        stack.add(firstChild)
    }
    while (true) {
        val size = stack.size
        if (size == 0) {
            break
        }
        val entry: ModifierNode = stack.removeAt(size - 1)
        // An entry whose aggregate kind set lacks 0x400 is only expanded into its children. Its
        // own chain is never inspected.
        if ((entry.aggregateChildKindSet and 0x400) == 0) {
            NodeUtils.addChildren(stack, entry)
            continue
        }
        var current: ModifierNode? = entry
        while (current != null) {
            if ((current.kindSet and 0x400) != 0) {
                var delegates: NodeVector<ModifierNode>? = null
                scan@ while (current != null) {
                    if (current is FocusTargetNode) {
                        if (current.isAttached) {
                            focusableNodes.add(current)
                        }
                    } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                        var delegate: ModifierNode? = current.delegate
                        var matches = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                if (++matches == 1) {
                                    current = delegate
                                } else {
                                    if (delegates == null) {
                                        delegates = NodeVector(arrayOfNulls(16))
                                    }
                                    if (current != null) {
                                        delegates.add(current)
                                        current = null
                                    }
                                    delegates.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (matches == 1) {
                            continue@scan
                        }
                    }
                    current = NodeUtils.popOrNull(delegates)
                }
                // The chain walk ends at the first node carrying the bit. Later nodes in that
                // chain and that entry's children are not visited.
                break
            }
            current = current.child
        }
    }
    // Each pass either returns or removes one node, so the loop ends. A candidate that cannot take
    // focus is searched inside before it is dropped.
    while (focusableNodes.size != 0) {
        val bestCandidate = ComposeUiFindBestFocusCandidateOrThrow(
            focusableBounds = focusableNodes,
            localBounds = params,
            focusDirection = focusDirection,
        ) ?: break

        if (bestCandidate.focusProperties().canFocus) {
            return focusSearchResult.invoke(bestCandidate) as Boolean
        }
        if (ComposeUiFocusSearchOrThrow(focusDirection, focusSearchResult, bestCandidate, params)) {
            return true
        }
        focusableNodes.remove(bestCandidate)
    }
    return false
}

fun searchInDirection(
    direction: Int,
    callback: FocusSearchCallback,
    node: FocusTargetNode,
    previousBounds: BoundsRect?,
): Boolean? {
    val ordinal = node.focusState().ordinal
    // Ordinal 1 is ActiveParent. Ordinals 0 and 2 both fall through to entering the children.
    if (ordinal != 0) {
        if (ordinal == 1) {
            val focusedChild = FocusUtils.activeChild(node)
                ?: throw IllegalStateException("ActiveParent must have a focusedChild")
            val childOrdinal = focusedChild.focusState().ordinal
            if (childOrdinal != 0) {
                if (childOrdinal == 1) {
                    val result = searchInDirection(direction, callback, focusedChild, previousBounds)
                    // A true or null result from deeper in the tree is returned as is. Only false
                    // continues with a search among this node's children.
                    if (result != false) {
                        return result
                    }
                    var bounds = previousBounds
                    // Without given bounds, the search starts from the rect of the deepest active
                    // node.
                    if (bounds == null) {
                        if (focusedChild.focusState() != FocusStateKind.ActiveParent) {
                            throw IllegalStateException("Searching for active node in inactive hierarchy")
                        }
                        val activeNode = FocusUtils.findActiveNode(focusedChild)
                            ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                        bounds = FocusUtils.focusRect(activeNode)
                    }
                    return ComposeUiFocusSearchOrThrow(direction, callback, node, bounds)
                }
                if (childOrdinal != 2) {
                    if (childOrdinal != 3) {
                        throw NoWhenBranchMatchedException()
                    }
                    throw IllegalStateException("ActiveParent must have a focusedChild")
                }
            }
            return ComposeUiFocusSearchOrThrow(
                direction,
                callback,
                node,
                previousBounds ?: FocusUtils.focusRect(focusedChild),
            )
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                throw NoWhenBranchMatchedException()
            }
            // A node that can take focus receives it itself. Otherwise focus enters its children,
            // either by entry order or from the given bounds.
            if (node.focusProperties().canFocus) {
                return callback.invoke(node) as Boolean
            }
            if (previousBounds == null) {
                return searchChildrenOnEnter(node, direction, callback)
            }
            return searchChildrenForFocus(direction, callback, node, previousBounds)
        }
    }
    return searchChildrenOnEnter(node, direction, callback)
}

fun isCandidateCloser(
    rootSearchBounds: BoundsRect,
    candidate: BoundsRect,
    currentWinner: BoundsRect,
    direction: Int,
): Boolean {
    // A candidate can win here only if it overlaps the source across the direction while the
    // current winner does not.
    if (!overlapsInDirection(direction, currentWinner, rootSearchBounds) &&
        overlapsInDirection(direction, candidate, rootSearchBounds)
    ) {
        // A winner that is not wholly past the source's leading edge always loses to a candidate
        // that overlaps it.
        when (direction) {
            3 -> { // Left
                if (!(rootSearchBounds.left >= currentWinner.right)) return true
            }

            4 -> { // Right
                if (!(rootSearchBounds.right <= currentWinner.left)) return true
            }

            5 -> { // Up
                if (!(rootSearchBounds.top >= currentWinner.bottom)) return true
            }

            else -> {
                if (direction != 6) {
                    throw IllegalStateException("This function should only be used for 2-D focus search")
                }
                if (!(rootSearchBounds.bottom <= currentWinner.top)) return true
            }
        }
        // For Left and Right, an overlapping candidate always wins at this point.
        if (direction == 3 || direction == 4) return true

        val distanceToCandidate = when (direction) {
            3 -> { // Left
                rootSearchBounds.left - candidate.right
            }

            4 -> { // Right
                candidate.left - rootSearchBounds.right
            }

            5 -> { // Up
                rootSearchBounds.top - candidate.bottom
            }

            6 -> { // Down
                candidate.top - rootSearchBounds.bottom
            }

            else -> {
                throw IllegalStateException("This function should only be used for 2-D focus search")
            }
        }.coerceAtLeast(0f)

        val distanceToWinnerFarEdge = when (direction) {
            3 -> { // Left
                rootSearchBounds.left - currentWinner.left
            }

            4 -> { // Right
                currentWinner.right - rootSearchBounds.right
            }

            5 -> { // Up
                rootSearchBounds.top - currentWinner.top
            }

            6 -> { // Down
                currentWinner.bottom - rootSearchBounds.bottom
            }

            else -> {
                throw IllegalStateException("This function should only be used for 2-D focus search")
            }
        }

        // For Up and Down, the candidate wins only if its near-edge gap is smaller than the
        // distance to the winner's far edge. Going Up from top 100, a candidate with bottom 90
        // (gap 10) beats a winner with top 50 (far 50), but not one with top 95 (far 5). The floor
        // of 1 lets a touching candidate (gap 0) win.
        return distanceToCandidate < distanceToWinnerFarEdge.coerceAtLeast(1.0f)
    }
    return false
}

fun overlapsInDirection(
    direction: Int,
    candidate: BoundsRect,
    rootSearchBounds: BoundsRect,
): Boolean = when (direction) {
    3, 4 -> { // Left or Right
        // Inequalities are strict, so rects that only share an edge do not overlap.
        candidate.bottom > rootSearchBounds.top &&
                candidate.top < rootSearchBounds.bottom
    }

    5, 6 -> { // Up or Down
        candidate.right > rootSearchBounds.left &&
                candidate.left < rootSearchBounds.right
    }

    else -> {
        throw IllegalStateException("This function should only be used for 2-D focus search")
    }
}

fun collectFocusableNodes(
    localFocusSearchResult: FocusTargetNode,
    focusableNodes: NodeVector<FocusTargetNode>,
) {
    if (!localFocusSearchResult.node.isAttached) {
        error("visitChildren called on an unattached node")
    }
    val stack = NodeVector<ModifierNode>(arrayOfNulls(16))
    val root = localFocusSearchResult.node
    val firstChild = root.child
    if (firstChild == null) {
        NodeUtils.addChildren(stack, root)
    } else {
        stack.add(firstChild)
    }
    while (true) {
        val size = stack.size
        if (size == 0) {
            return
        }
        val entry: ModifierNode = stack.removeAt(size - 1)
        if ((entry.aggregateChildKindSet and 0x400) == 0) {
            NodeUtils.addChildren(stack, entry)
            continue
        }
        var current: ModifierNode? = entry
        while (current != null) {
            if ((current.kindSet and 0x400) != 0) {
                var delegates: NodeVector<ModifierNode>? = null
                scan@ while (current != null) {
                    if (current is FocusTargetNode) {
                        val child = current
                        // Unlike the sibling search, this skips deactivated layout nodes. It also
                        // recurses through targets that cannot take focus, so the list holds only
                        // nodes that can take focus.
                        if (child.isAttached && !NodeUtils.requireLayoutNode(child).isDeactivated) {
                            if (child.focusProperties().canFocus) {
                                focusableNodes.add(child)
                            } else {
                                collectFocusableNodes(child, focusableNodes)
                            }
                        }
                    } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                        var delegate: ModifierNode? = current.delegate
                        var matches = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                if (++matches == 1) {
                                    current = delegate
                                } else {
                                    if (delegates == null) {
                                        delegates = NodeVector(arrayOfNulls(16))
                                    }
                                    if (current != null) {
                                        delegates.add(current)
                                        current = null
                                    }
                                    delegates.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (matches == 1) {
                            continue@scan
                        }
                    }
                    current = NodeUtils.popOrNull(delegates)
                }
                break
            }
            current = current.child
        }
    }
}

fun ComposeUiFindBestFocusCandidateOrThrow(
    focusableBounds: NodeVector<FocusTargetNode>,
    localBounds: BoundsRect,
    focusDirection: Int,
): FocusTargetNode? {
    // The starting "best" rect is the source shifted one full size plus 1 to the side opposite the
    // search direction. Any candidate lying in the direction beats it on the first comparison.
    // Searching Left from left 0, right 100 starts the best at 101..201.
    val targetBounds = when (focusDirection) {
        3 -> { // Left
            localBounds.translate(localBounds.right - localBounds.left + 1, 0.0f)
        }

        4 -> { // Right
            localBounds.translate(-(localBounds.right - localBounds.left + 1), 0.0f)
        }

        5 -> { // Up
            localBounds.translate(0.0f, localBounds.bottom - localBounds.top + 1)
        }

        6 -> { // Down
            localBounds.translate(0.0f, -(localBounds.bottom - localBounds.top + 1))
        }

        else -> {
            throw IllegalStateException("This function should only be used for 2-D focus search")
        }
    }

    var bestCandidate: FocusTargetNode? = null
    var bestCandidateBounds = targetBounds

    val content = focusableBounds.content
    val size = focusableBounds.size
    for (index in 0 until size) {
        val focusableNode = content[index] as FocusTargetNode
        if (FocusUtils.isFocusSearchEligible(focusableNode)) {
            val focusableNodeBounds = FocusUtils.focusRect(focusableNode)
            // Comparisons are strict, so when two candidates tie, the one met first in the list is
            // kept.
            if (isBetterFocusCandidate(focusableNodeBounds, bestCandidateBounds, localBounds, focusDirection)) {
                bestCandidate = focusableNode
                bestCandidateBounds = focusableNodeBounds
            }
        }
    }

    return bestCandidate
}

fun searchChildrenOnEnter(node: FocusTargetNode, direction: Int, callback: (FocusTargetNode) -> Any?): Boolean {
    val children = NodeVector<FocusTargetNode>(arrayOfNulls(16))
    collectFocusableNodes(node, children)
    val size = children.size
    // With zero children the result is false. With one child, focus goes to it directly without
    // any geometry.
    if (size <= 1) {
        val onlyChild = (if (size == 0) null else children.content[0]) as FocusTargetNode?
        if (onlyChild != null) {
            return callback(onlyChild) as Boolean
        }
    } else {
        var searchDirection = direction
        // Direction 7 is searched as Right.
        if (searchDirection == 7) {
            searchDirection = 4
        }
        val startBounds: BoundsRect
        // The search starts from a zero-size rect at the node's top-left for Right and Down, and
        // at its bottom-right for Left and Up. Every child then lies ahead of the starting point.
        if (searchDirection == 4 || searchDirection == 6) {
            val bounds = FocusUtils.focusRect(node)
            startBounds = BoundsRect(bounds.left, bounds.top, bounds.left, bounds.top)
        } else {
            if (searchDirection != 3 && searchDirection != 5) {
                throw IllegalStateException("This function should only be used for 2-D focus search")
            }
            val bounds = FocusUtils.focusRect(node)
            startBounds = BoundsRect(bounds.right, bounds.bottom, bounds.right, bounds.bottom)
        }
        val bestCandidate = ComposeUiFindBestFocusCandidateOrThrow(children, startBounds, searchDirection)
        if (bestCandidate != null) {
            return callback(bestCandidate) as Boolean
        }
    }
    return false
}

/**
 * One-dimensional search (direction 1 next, 2 previous) among the focus targets directly below
 * [root], in layout order after (or before) [focusedItem]; a target that cannot take focus is
 * searched inside. Returns whether [onFound] took one.
 */
fun search(root: FocusTargetNode, focusedItem: FocusTargetNode?, direction: Int, onFound: FocusSearchCallback): Boolean {
    val children = focusTargetsBelow(root)
    val index = children.indexOf(focusedItem)
    val order = when (direction) {
        1 -> children.subList(index + 1, children.size)
        2 -> (if (index < 0) children else children.subList(0, index)).reversed()
        else -> throw IllegalStateException("This function should only be used for 1-D focus search")
    }
    for (child in order) {
        if (FocusUtils.isFocusSearchEligible(child) && searchOneDimensional(child, direction, onFound)) {
            return true
        }
    }
    return false
}

private fun searchOneDimensional(node: FocusTargetNode, direction: Int, onFound: FocusSearchCallback): Boolean {
    if (node.focusProperties().canFocus) {
        return onFound.invoke(node) as Boolean
    }
    val children = focusTargetsBelow(node)
    for (child in if (direction == 1) children else children.reversed()) {
        if (FocusUtils.isFocusSearchEligible(child) && searchOneDimensional(child, direction, onFound)) {
            return true
        }
    }
    return false
}

private fun focusTargetsBelow(node: FocusTargetNode): List<FocusTargetNode> {
    val children = ArrayList<FocusTargetNode>()
    NodeUtils.visitChildren(node, ModifierNode.KIND_FOCUS_TARGET) {
        children.add(it as FocusTargetNode)
        false
    }
    return children
}
