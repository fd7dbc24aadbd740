/*
 * Suspend lambda that takes a FlowCollector and passes it, with itself as the continuation, to the
 * outer ChannelFlowOperator's i method, then returns Unit. create builds a fresh copy bound to the
 * same outer object and stores its argument in collector. invoke goes through create and starts
 * invokeSuspend, and the label field lets that same object be re-entered after a suspension.
 */
package kotlinx.coroutines.flow.internal;

import ac0.FlowCollector;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import za0.Continuation;

final class CollectWithContextUndispatchedLambda extends SuspendLambda implements Function2<FlowCollector, Continuation, Object> {

    Object collector;

    int label;
    final ChannelFlowOperator outer;

    public CollectWithContextUndispatchedLambda(ChannelFlowOperator channelFlowOperator, Continuation continuation) {
        super(2, continuation);
        this.outer = channelFlowOperator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        CollectWithContextUndispatchedLambda lambda = new CollectWithContextUndispatchedLambda(this.outer, continuation);
        lambda.collector = value;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(FlowCollector flowCollector, Continuation continuation) {
        return ((CollectWithContextUndispatchedLambda) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 0: first run; label 1: resumed after the collect suspended
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            FlowCollector flowCollector = (FlowCollector) this.collector;
            // The label is advanced before the call, so if the call suspends, the resume enters
            // the label 1 branch instead of calling i a second time.
            this.label = 1;
            if (this.outer.i(flowCollector, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        } else {
            // On resume, the result only carries a possible failure, which is rethrown here; a
            // success falls through to Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
