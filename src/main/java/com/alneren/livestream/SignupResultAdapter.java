/*
 * Adapter step that turns a reader into one SignupDataItem by handing it to the item mapper of the
 * enclosing mapper.
 */
package com.alneren.livestream;

import o.removeCancellable;

class SignupResultAdapter implements removeCancellable.values {
    final SignupResultMapper outer;

    SignupResultAdapter(SignupResultMapper mapper) {
        this.outer = mapper;
    }

    @Override
    public Object values(removeCancellable reader) {
        return resolve(reader);
    }

    public MatchResponseQuery.SignupDataItem resolve(removeCancellable reader) {
        // Goes through the SignupResultMapper to reach its item mapper.
        return outer.mapper.itemMapper.values(reader);
    }
}
